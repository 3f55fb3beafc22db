/*
 * Double literal with a d suffix: 1.5 renders "1.5d".
 */
package io.sylaro.expr;

import io.sylaro.CodeEmitter;

/**
 * double
 */
public class DoubleJExpr extends BaseJavaExpr {

	private double number;

	public DoubleJExpr(double number) {
		this.number = number;
	}

	@Override
	public void emit(CodeEmitter code) {
		code.emit(String.valueOf(number)).emit('d');
	}

	@Override
	public void emitImport(CodeEmitter code) {

	}
}
