/*
 * Renders an else-if branch and its block. IfStatement emits a list of these after writing its own
 * closing brace, so each branch starts on a fresh line as else if (...) {.
 */
package io.sylaro.stmt;

import io.sylaro.CodeEmitter;
import io.sylaro.expr.JavaExpr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ElseIfStatement implements StatementSpec {

    private JavaExpr condition;
    /**
     * The branch body. then appends to this list and returns this for chaining, while setThenStmts
     * replaces the list outright.
     */
    private List<StatementSpec> thenStmts = new ArrayList<>(0);

    public ElseIfStatement(JavaExpr condition) {

        this.condition = condition;
    }

    public ElseIfStatement then(StatementSpec... stmts) {

        Collections.addAll(thenStmts, stmts);
        return this;
    }

    public JavaExpr getCondition() {

        return condition;
    }

    public void setCondition(JavaExpr condition) {

        this.condition = condition;
    }

    public List<StatementSpec> getThenStmts() {

        return thenStmts;
    }

    public void setThenStmts(List<StatementSpec> thenStmts) {

        this.thenStmts = thenStmts;
    }

    @Override
    public void emit(CodeEmitter emitter) {

        emitter.indent().emit("else if (").emit(this.condition).emit(") {").newLine();
        emitter.incIndent();
        this.thenStmts.forEach(emitter::emit);
        // decIndent runs before indent so the closing brace lines up with the else if keyword
        // rather than with the body.
        emitter.decIndent().indent().emit('}').newLine();
    }

    @Override
    public void emitImport(CodeEmitter emitter) {

        // Imports are gathered from the condition and then from the body, in the same order as
        // emission.
        emitter.emitImport(condition);
        this.thenStmts.forEach(emitter::emitImport);
    }

}
