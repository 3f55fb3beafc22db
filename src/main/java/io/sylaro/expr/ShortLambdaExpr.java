/*
 * Writes an expression-bodied lambda: the parameter text (or "()" when it is null), then " -> ",
 * then the body expression. An optional target type adds a cast around the whole lambda.
 */
package io.sylaro.expr;

import io.sylaro.CodeEmitter;

/**
 * lambda expression like
 * (data) -> doSomething
 * () -> callFunction
 */
public class ShortLambdaExpr extends BaseJavaExpr {

	private String parameters;

	private Class targetType;

	private JavaExpr expr;

	public ShortLambdaExpr(Class targetType, String parameters, JavaExpr expr) {
		this.parameters = parameters;
		this.targetType = targetType;
		this.expr = expr;
	}

	public ShortLambdaExpr(String parameters, JavaExpr expr) {
		this.parameters = parameters;
		this.expr = expr;
	}

	public ShortLambdaExpr(JavaExpr expr) {
		this.parameters = null;
		this.expr = expr;
	}

	@Override
	public void emit(CodeEmitter code) {
		// With target type Runnable, null parameters and body run(), the output is (Runnable)(()
		// -> run()). The closing parenthesis below matches the one opened here.
		if (targetType != null) {
			code.emit("(" + targetType.getSimpleName() + ")(");
		}
		if (null != parameters) {
			code.emit(parameters);
		} else {
			code.emit("()");
		}
		code.emit(" -> ").emit(expr);
		if (targetType != null) {
			code.emit(")");
		}
	}

	@Override
	public void emitImport(CodeEmitter code) {
		code.emitImport(expr);
		// The target type is passed to the emitter during the import pass only when it is set,
		// because emit writes only its simple name.
		if (null != targetType) {
			code.emit(targetType);
		}
	}
}
