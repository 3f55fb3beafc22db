package io.sylaro.expr;

import io.sylaro.CodeEmitable;

/**
 * Java Expression
 */
public interface JavaExpr extends CodeEmitable {

}
