/*
 * Writes an annotation line at the current indent as @ and the simple type name, adding bracketed
 * content only when content is not null; the annotation type is imported.
 */
package io.sylaro.type;

import io.sylaro.CodeEmitable;
import io.sylaro.CodeEmitter;
import io.sylaro.expr.TypeName;

/**
 * <code>@Name</code> or <code>@Name(content)</code> on its own line.
 */
public class AnnotationSpec implements CodeEmitable {

    private TypeName type;
    private String content;

    public AnnotationSpec(String classFullName) {
        this.type = new TypeName(classFullName);
    }

    public AnnotationSpec(Class<?> clazz, String content) {
        this.type = new TypeName(clazz);
        this.content = content;
    }

    @Override
    public void emit(CodeEmitter emitter) {
        emitter.indent().emit("@").emit(type);
        if (null != content) {
            // Content is inserted verbatim, so a string value must carry its own quotes, as
            // "\"unused\"" does.
            emitter.emit("(" + content + ")");
        }
        emitter.newLine();
    }

    @Override
    public void emitImport(CodeEmitter emitter) {
        emitter.emitImport(type);
    }
}
