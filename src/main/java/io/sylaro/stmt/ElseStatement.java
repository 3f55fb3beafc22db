/*
 * Renders a final else block. IfStatement holds at most one and emits it after all else-if
 * branches.
 */
package io.sylaro.stmt;

import io.sylaro.CodeEmitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ElseStatement implements StatementSpec {

    private List<StatementSpec> thenStmts = new ArrayList<>(0);

    /**
     * Appends rather than replaces, so IfStatement.ELSE can be called repeatedly to grow the same
     * block.
     */
    public ElseStatement then(StatementSpec... stmts) {

        Collections.addAll(thenStmts, stmts);
        return this;
    }

    @Override
    public void emit(CodeEmitter emitter) {

        emitter.indent().emit("else {").newLine();
        emitter.incIndent();
        this.thenStmts.forEach(emitter::emit);
        emitter.decIndent().indent().emit('}').newLine();
    }

    @Override
    public void emitImport(CodeEmitter emitter) {

        this.thenStmts.forEach(emitter::emitImport);
    }
}
