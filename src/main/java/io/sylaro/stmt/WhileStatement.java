/*
 * Renders a while loop with the condition in parentheses. The body statements, supplied to the
 * constructor or through addStatement, are emitted one level deeper in insertion order.
 */
package io.sylaro.stmt;

import io.sylaro.CodeEmitter;
import io.sylaro.expr.JavaExpr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WhileStatement implements StatementSpec {

    private JavaExpr condition;
    private List<StatementSpec> statements = new ArrayList<>();

    public WhileStatement(JavaExpr condition, StatementSpec... stmts) {

        this.condition = condition;
        Collections.addAll(statements, stmts);
    }

    public void addStatement(StatementSpec stmt) {

        this.statements.add(stmt);
    }

    @Override
    public void emit(CodeEmitter emitter) {

        emitter.indent().emit("while (").emit(this.condition).emit(") {").newLine();
        emitter.incIndent();
        this.statements.forEach(emitter::emit);
        // decIndent comes before indent so the closing brace aligns with the while keyword.
        emitter.decIndent().indent().emit('}').newLine();
    }

    @Override
    public void emitImport(CodeEmitter emitter) {

        emitter.emitImport(condition);
        this.statements.forEach(emitter::emitImport);
    }
}
