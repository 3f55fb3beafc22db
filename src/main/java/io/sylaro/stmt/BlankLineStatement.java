/*
 * Emits one indented empty line and contributes no imports.
 */
package io.sylaro.stmt;

import io.sylaro.CodeEmitter;

public class BlankLineStatement implements StatementSpec {


    @Override
    public void emit(CodeEmitter emitter) {

        emitter.indent().newLine();
    }

    @Override
    public void emitImport(CodeEmitter emitter) {

    }
}
