/*
 * Writes a method reference, e.g. the object list with method add renders list::add.
 */
package io.sylaro.expr;

import io.sylaro.CodeEmitter;

public class LambdaMethodExpr extends BaseJavaExpr {

	private JavaExpr object;

	private String method;

	public LambdaMethodExpr(JavaExpr object, String method) {
		this.object = object;
		this.method = method;
	}

	@Override
	public void emit(CodeEmitter code) {
		code.emit(object).emit("::").emit(method);
	}

	@Override
	public void emitImport(CodeEmitter code) {
		// Only the object can need imports, since the method name is bare text.
		code.emitImport(object);
	}
}
