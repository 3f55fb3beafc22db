/*
 * Writes the name exactly as given, such as a local, a field or this.label, with nothing to
 * import.
 */
package io.sylaro.expr;

import io.sylaro.CodeEmitter;

/**
 * variable name
 */
public class VariableJExpr extends BaseJavaExpr {

	private String name;

	public VariableJExpr(String name) {
		this.name = name;
	}

	@Override
	public void emit(CodeEmitter code) {
		code.emit(name);
	}

	@Override
	public void emitImport(CodeEmitter code) {

	}
}
