/*
 * Wraps one inner expression in parentheses; its imports are simply those of the inner expression.
 */
package io.sylaro.expr;

import io.sylaro.CodeEmitter;

/**
 * (expr)
 */
public class BracketJExpr extends BaseJavaExpr {

	private final JavaExpr expr;

	public BracketJExpr(JavaExpr expr) {
		this.expr = expr;
	}

	@Override
	public void emit(CodeEmitter code) {
		code.emit('(').emit(expr).emit(')');
	}

	@Override
	public void emitImport(CodeEmitter code) {
		code.emitImport(expr);
	}
}
