/*
 * Writes one assignment at the current indent as left = right; with a newline, and collects the
 * imports of both sides.
 */
package io.sylaro.stmt;

import io.sylaro.CodeEmitter;
import io.sylaro.expr.JavaExpr;

/**
 * <code>left = right;</code>
 */
public class AssignStatement implements StatementSpec {

    private JavaExpr left;
    private JavaExpr right;

    public AssignStatement(JavaExpr left, JavaExpr right) {

        this.left = left;
        this.right = right;
    }

    @Override
    public void emit(CodeEmitter emitter) {

        // The indent comes first, so this must be emitted at the start of a line.
        emitter.indent().emit(this.left).emit(" = ").emit(this.right).emit(";").newLine();
    }

    @Override
    public void emitImport(CodeEmitter emitter) {

        emitter.emitImport(left);
        emitter.emitImport(right);
    }
}
