/*
 * Long literal with an L suffix: 42 renders "42L" and -5 renders "-5L".
 */
package io.sylaro.expr;

import io.sylaro.CodeEmitter;

/**
 * Java Long expression
 */
public class LongJExpr extends BaseJavaExpr {

	private long number;

	public LongJExpr(long number) {
		this.number = number;
	}

	@Override
	public void emit(CodeEmitter code) {
		code.emit(String.valueOf(number) + "L");
	}

	@Override
	public void emitImport(CodeEmitter code) {

	}
}
