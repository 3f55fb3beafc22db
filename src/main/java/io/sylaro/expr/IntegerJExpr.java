/*
 * Plain int literal: -3 renders "-3", and no imports are needed.
 */
package io.sylaro.expr;

import io.sylaro.CodeEmitter;

/**
 * int
 */
public class IntegerJExpr extends BaseJavaExpr {

	private int number;

	public IntegerJExpr(int number) {
		this.number = number;
	}

	@Override
	public void emit(CodeEmitter code) {
		code.emit(String.valueOf(number));
	}

	@Override
	public void emitImport(CodeEmitter code) {

	}

}
