/*
 * Writes a call as its name followed by the arguments, joined by a comma and space inside
 * brackets; imports come only from the arguments, since the name is plain text.
 */
package io.sylaro.expr;

import io.sylaro.CodeEmitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * name(a, b); the name may carry its target, as in "list.add".
 */
public class CallMethodJExpr extends BaseJavaExpr {

	private String name;

	private List<JavaExpr> parameters = new ArrayList<>();

	public CallMethodJExpr(String name, JavaExpr... parameters) {
		this.name = name;
		// With no arguments the list stays empty and the call is written as name().
		Collections.addAll(this.parameters, parameters);
	}

	@Override
	public void emit(CodeEmitter code) {
		code.emit(name).emit('(').emitJoined(parameters, ", ").emit(')');
	}

	@Override
	public void emitImport(CodeEmitter code) {
		parameters.forEach(code::emitImport);
	}
}
