package io.sylaro.stmt;

import io.sylaro.CodeEmitable;
import io.sylaro.CodeEmitter;

/**
 * A line from a format in which each <code>$L</code> takes the next argument; the format carries
 * its own semicolon.
 */
public class TemplateStatement implements StatementSpec {

    private static final String PLACEHOLDER = "$L";

    private String format;
    private Object[] args;

    public TemplateStatement(String format, Object... args) {

        this.format = format;
        this.args = args;
    }

    /**
     * An argument that is a CodeEmitable is written through the emitter; any other as
     * String.valueOf gives it.
     */
    @Override
    public void emit(CodeEmitter emitter) {

        emitter.indent();
        int start = 0;
        int argIndex = 0;
        // Each $L takes the next argument in order. More placeholders than arguments throws
        // ArrayIndexOutOfBoundsException; extra arguments are left out.
        for (int at = format.indexOf(PLACEHOLDER); at >= 0; at = format.indexOf(PLACEHOLDER, start)) {
            emitter.emit(format.substring(start, at));
            Object arg = args[argIndex++];
            if (arg instanceof CodeEmitable) {
                emitter.emit((CodeEmitable) arg);
            } else {
                emitter.emit(String.valueOf(arg));
            }
            // Scanning resumes in the format, so a $L in an argument's output is written as is.
            start = at + PLACEHOLDER.length();
        }
        // The text after the last placeholder ends the line, or the whole format when it has none.
        emitter.emit(format.substring(start)).newLine();
    }

    @Override
    public void emitImport(CodeEmitter emitter) {

        for (Object arg : args) {
            if (arg instanceof CodeEmitable) {
                emitter.emitImport((CodeEmitable) arg);
            }
        }
    }
}
