/*
 * Renders a throw statement for the given expression and asks the emitter to import whatever that
 * expression needs.
 */
package io.sylaro.stmt;

import io.sylaro.CodeEmitter;
import io.sylaro.expr.JavaExpr;

public class ThrowStatement implements StatementSpec {

    private JavaExpr object;

    public ThrowStatement(JavaExpr object) {

        this.object = object;
    }

    @Override
    public void emit(CodeEmitter emitter) {

        emitter.indent().emit("throw ").emit(this.object).emit(";").newLine();
    }

    @Override
    public void emitImport(CodeEmitter emitter) {

        emitter.emitImport(object);
    }
}
