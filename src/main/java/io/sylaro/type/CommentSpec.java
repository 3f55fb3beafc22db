package io.sylaro.type;

import io.sylaro.CodeEmitable;
import io.sylaro.CodeEmitter;

/**
 * A javadoc block at the current indent, one " * " line for each line of the comment.
 */
public class CommentSpec implements CodeEmitable {

    private String comment;

    public CommentSpec(String comment) {
        this.comment = comment;
    }

    @Override
    public void emit(CodeEmitter emitter) {
        emitter.indent().emit("/**").newLine();
        // Splits only on \n. A trailing \n adds no line, since split drops trailing empty strings;
        // an empty comment still writes one " * " line.
        for (String line : comment.split("\n")) {
            emitter.indent().emit(" * " + line).newLine();
        }
        emitter.indent().emit(" */").newLine();
    }

    @Override
    public void emitImport(CodeEmitter emitter) {
    }
}
