/*
 * Builds an if statement with optional else-if branches and a final else block, and renders them
 * in that fixed order. The condition and then-body come from the constructor or later then calls.
 * addElseIf appends branches, and ELSE or setElse fill the single else slot. emit closes the if
 * block with its own brace line, then delegates to each ElseIfStatement and to the ElseStatement,
 * so every continuation starts on the next line. emitImport visits the same parts in the same
 * order.
 */
package io.sylaro.stmt;

import io.sylaro.CodeEmitter;
import io.sylaro.expr.JavaExpr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

/**
 * <code>if (condition) {<br>
 *     ...<br>
 *     ...<br>
 * } else {<br>
 *     ...<br>
 *     ...<br>
 * }</code>
 */
public class IfStatement implements StatementSpec {

    private JavaExpr condition;
    private List<StatementSpec> thenStmts = new ArrayList<>(0);
    /**
     * Empty until ELSE or setElse is called, so by default no else block is written.
     */
    private Optional<ElseStatement> elseStmt = Optional.empty();
    private List<ElseIfStatement> elseIfStmts = new ArrayList<>(0);

    public IfStatement(JavaExpr condition, StatementSpec... stmts) {

        this.condition = condition;
        Collections.addAll(thenStmts, stmts);
    }

    public IfStatement then(StatementSpec... stmts) {

        Collections.addAll(thenStmts, stmts);
        return this;
    }

    public IfStatement ELSE(StatementSpec... stmts) {

        // Reuses an existing else block so repeated calls accumulate. For example, ELSE(a)
        // followed by ELSE(b) yields one block else { a b } rather than two else blocks.
        ElseStatement elseSt = elseStmt.orElse(new ElseStatement());
        elseSt.then(stmts);
        elseStmt = Optional.of(elseSt);
        return this;
    }

    public IfStatement addElseIf(ElseIfStatement... stmts) {

        Collections.addAll(this.elseIfStmts, stmts);
        return this;
    }

    public IfStatement setElse(ElseStatement elseStatement) {

        // Replaces any else block built through ELSE, discarding the statements added to it so
        // far.
        elseStmt = Optional.of(elseStatement);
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

    public List<ElseIfStatement> getElseIfStmts() {

        return elseIfStmts;
    }

    public void setElseIfStmts(List<ElseIfStatement> elseIfStmts) {

        this.elseIfStmts = elseIfStmts;
    }

    @Override
    public void emit(CodeEmitter emitter) {

        emitter.indent().emit("if (").emit(this.condition).emit(") {").newLine();
        emitter.incIndent();
        this.thenStmts.forEach(emitter::emit);
        emitter.decIndent().indent().emit('}').newLine();
        // Else-if branches follow in insertion order, each printing its own braces at the same
        // indentation as the if.
        this.elseIfStmts.forEach(emitter::emit);
        this.elseStmt.ifPresent(emitter::emit);
    }

    @Override
    public void emitImport(CodeEmitter emitter) {

        emitter.emitImport(condition);
        this.thenStmts.forEach(emitter::emitImport);
        this.elseIfStmts.forEach(emitter::emitImport);
        this.elseStmt.ifPresent(emitter::emitImport);
    }
}
