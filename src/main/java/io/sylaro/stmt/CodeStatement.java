/*
 * Wraps a raw code string that is written as given on its own indented line. It adds no imports,
 * so types named inside the string are not imported by it.
 */
package io.sylaro.stmt;

import io.sylaro.CodeEmitter;

public class CodeStatement implements StatementSpec {

    private String code;

    public CodeStatement(String code) {

        this.code = code;
    }

    @Override
    public void emit(CodeEmitter emitter) {

        emitter.indent().emit(code).newLine();
    }

    @Override
    public void emitImport(CodeEmitter emitter) {

    }
}
