package io.sylaro.expr;

import io.sylaro.CodeEmitter;

/**
 * String literal
 */
public class StringJExpr extends BaseJavaExpr {

	private String text;

	public StringJExpr(String text) {
		this.text = text;
	}

	/**
	 * Escapes backslash, double quote and the line-break characters, so the literal gives the
	 * text back.
	 */
	@Override
	public void emit(CodeEmitter code) {
		// Backslashes are doubled first. Doing it later would also double the backslashes just
		// added before quotes and line breaks.
		String escaped = text.replace("\\", "\\\\").replace("\"", "\\\"")
				.replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t");
		code.emit('"').emit(escaped).emit('"');
	}

	@Override
	public void emitImport(CodeEmitter code) {

	}
}
