package io.sylaro.expr;

/**
 * A call written as CallMethodJExpr writes it: name(a, b).
 */
public class CallLambdaJExpr extends CallMethodJExpr {

	/**
	 * Adds nothing of its own: CALL_LAMBDA("run") writes run().
	 */
	public CallLambdaJExpr(String name, JavaExpr... parameters) {
		super(name, parameters);
	}
}
