package io.sylaro.expr;

/**
 * Base of the expressions.
 */
public abstract class BaseJavaExpr implements JavaExpr {

}
