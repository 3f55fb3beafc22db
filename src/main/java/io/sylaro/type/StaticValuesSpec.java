/*
 * Writes a constant at the current indent from a Class type, a name and an expression, importing
 * the type and anything the value needs. For example, int, LIMIT and INT(10) give public static
 * final int LIMIT = 10; and nothing is imported, since int is primitive.
 */
package io.sylaro.type;

import io.sylaro.CodeEmitable;
import io.sylaro.CodeEmitter;
import io.sylaro.expr.JavaExpr;
import io.sylaro.expr.TypeName;

/**
 * A constant: <code>public static final Type name = value;</code> on its own line.
 */
public class StaticValuesSpec implements CodeEmitable {

    private TypeName type;
    private String name;
    private JavaExpr value;

    public StaticValuesSpec(Class<?> type, String name, JavaExpr value) {
        this.type = new TypeName(type);
        this.name = name;
        this.value = value;
    }

    @Override
    public void emit(CodeEmitter emitter) {
        emitter.indent().emit("public static final ").emit(type).emit(" " + name + " = ").emit(value).emit(";").newLine();
    }

    @Override
    public void emitImport(CodeEmitter emitter) {
        emitter.emitImport(type);
        emitter.emitImport(value);
    }
}
