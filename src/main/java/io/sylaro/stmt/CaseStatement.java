/*
 * Renders one switch case: the label, its body statements one level deeper, and an optional
 * trailing break. SwitchStatement builds these through addCase.
 */
package io.sylaro.stmt;

import io.sylaro.CodeEmitter;
import io.sylaro.expr.JavaExpr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <code>switch <b>case</b> ：<br>
 *      ...<br>
 *      ...<br>
 *      [break]</code>
 */
public class CaseStatement implements StatementSpec {

    private JavaExpr object;
    private List<StatementSpec> statements = new ArrayList<>();
    /**
     * True by default, so each case ends with break unless setBreak(false) is called, which lets
     * control fall through to the next case.
     */
    private boolean hasBreak = true;

    public CaseStatement(JavaExpr object, StatementSpec... stmts) {

        this.object = object;
        Collections.addAll(statements, stmts);
    }

    public void setBreak(boolean hasBreak) {

        this.hasBreak = hasBreak;
    }

    @Override
    public void emit(CodeEmitter emitter) {

        // The label stays at the switch body's level. incIndent here and decIndent at the end
        // bracket the body, so the break line sits at body depth too.
        emitter.indent().emit("case ").emit(this.object).emit(":").newLine().incIndent();
        statements.forEach(emitter::emit);
        if (hasBreak) {
            emitter.indent().emit("break;").newLine();
        }
        emitter.decIndent();
    }

    @Override
    public void emitImport(CodeEmitter emitter) {

        emitter.emitImport(object);
        statements.forEach(emitter::emitImport);
    }
}
