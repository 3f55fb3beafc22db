/*
 * Builds a switch statement from a selector expression, an ordered list of case blocks and
 * optional default statements. Cases are emitted in the order they were added, one level inside
 * the braces. The default label comes last, and only when at least one default statement was
 * added.
 */
package io.sylaro.stmt;

import io.sylaro.CodeEmitter;
import io.sylaro.expr.JavaExpr;

import java.util.ArrayList;
import java.util.List;

public class SwitchStatement implements StatementSpec {

    private List<CaseStatement> cases = new ArrayList<>();
    private JavaExpr object;
    private List<StatementSpec> defaultStatements = new ArrayList<>();

    public SwitchStatement(JavaExpr object) {

        this.object = object;
    }

    /**
     * Wraps the statements in a new CaseStatement, which ends with break. This overload returns no
     * handle for setBreak, so pass a prepared CaseStatement to the other overload for
     * fall-through.
     */
    public void addCase(JavaExpr obj, StatementSpec... stmts) {

        this.cases.add(new CaseStatement(obj, stmts));
    }

    public void addCase(CaseStatement caseStmt) {

        this.cases.add(caseStmt);
    }

    public void addDefault(StatementSpec stmt) {

        this.defaultStatements.add(stmt);
    }

    @Override
    public void emit(CodeEmitter emitter) {

        emitter.indent().emit("switch (").emit(this.object).emit(") {").newLine();
        emitter.incIndent();
        this.cases.forEach(emitter::emit);
        // No default label is printed for an empty list. The default body gets no automatic break
        // and is indented one level deeper than the label.
        if (this.defaultStatements.size() > 0) {
            emitter.indent().emit("default:").newLine().incIndent();
            this.defaultStatements.forEach(emitter::emit);
            emitter.decIndent();
        }
        emitter.decIndent().indent().emit('}').newLine();
    }

    @Override
    public void emitImport(CodeEmitter emitter) {

        emitter.emitImport(object);
        this.cases.forEach(emitter::emitImport);
        this.defaultStatements.forEach(emitter::emitImport);
    }
}
