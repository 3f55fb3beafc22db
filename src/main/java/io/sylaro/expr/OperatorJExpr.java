package io.sylaro.expr;

import io.sylaro.CodeEmitter;

/**
 * left opt right
 */
public class OperatorJExpr extends BaseJavaExpr {

	private JavaExpr left;

	private String opt;

	private JavaExpr right;

	public OperatorJExpr(JavaExpr left, String opt, JavaExpr right) {
		this.left = left;
		this.opt = opt;
		this.right = right;
	}

	/**
	 * Writes no brackets of its own; BracketJExpr groups it.
	 */
	@Override
	public void emit(CodeEmitter code) {
		// One space on each side, so OPT(VAR("i"), "+", INT(1)) writes i + 1; the operator text is
		// not checked.
		code.emit(left).emit(' ').emit(opt).emit(' ').emit(right);
	}

	@Override
	public void emitImport(CodeEmitter code) {
		code.emitImport(left);
		code.emitImport(right);
	}
}
