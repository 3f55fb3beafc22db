/*
 * Writes a boolean literal as the Java keyword true or false; there is no type to import.
 */
package io.sylaro.expr;

import io.sylaro.CodeEmitter;

/**
 * boolean
 */
public class BooleanJExpr extends BaseJavaExpr {

	private boolean value;

	public BooleanJExpr(boolean value) {
		this.value = value;
	}

	@Override
	public void emit(CodeEmitter code) {
		code.emit(String.valueOf(value));
	}

	@Override
	public void emitImport(CodeEmitter code) {

	}
}
