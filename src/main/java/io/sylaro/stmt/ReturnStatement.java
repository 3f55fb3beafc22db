/*
 * Renders a return statement. It carries a value when one was given to the constructor, and is a
 * bare return; when the no-argument constructor was used.
 */
package io.sylaro.stmt;

import io.sylaro.CodeEmitter;
import io.sylaro.expr.JavaExpr;

public class ReturnStatement implements StatementSpec {

    private JavaExpr value;

    public ReturnStatement() {

    }

    public ReturnStatement(JavaExpr value) {

        this.value = value;
    }

    @Override
    public void emit(CodeEmitter emitter) {

        if (null != value) {
            emitter.indent().emit("return ").emit(value).emit(";").newLine();
        } else {
            emitter.indent().emit("return;").newLine();
        }
    }

    /**
     * Passes value as it is, which is null for a bare return.
     */
    @Override
    public void emitImport(CodeEmitter emitter) {

        emitter.emitImport(value);
    }
}
