/*
 * Writes a BigDecimal built from decimal text, e.g. "2.50" gives new BigDecimal("2.50").
 */
package io.sylaro.expr;

import io.sylaro.CodeEmitter;

import java.math.BigDecimal;

/**
 * BigDecimal
 */
public class DecimalJExpr extends BaseJavaExpr {

	private String text;

	public DecimalJExpr(String text) {
		this.text = text;
	}

	@Override
	public void emit(CodeEmitter code) {
		code.emit("new BigDecimal(\"").emit(text).emit("\")");
	}

	@Override
	public void emitImport(CodeEmitter code) {
		// The BigDecimal class goes to the emitter during the import pass, because the output
		// names it by its short name.
		code.emit(BigDecimal.class);
	}
}
