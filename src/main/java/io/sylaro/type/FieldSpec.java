package io.sylaro.type;

import io.sylaro.CodeEmitter;

import java.util.List;

/**
 * A private field, declared on its own line as a parameter is declared: <code>private Type name;</code>
 */
public class FieldSpec extends ParameterSpec {

    public FieldSpec(Class<?> clazz, String name) {
        super(clazz, name);
    }

    public FieldSpec(String classFullName, String name) {
        super(classFullName, name);
    }

    /**
     * The generics are classes: List with String writes List<String>.
     */
    public FieldSpec(Class<?> type, List<Class<?>> generics, String name) {
        super(type, generics, name);
    }

    @Override
    public void emit(CodeEmitter emitter) {
        // The indent and "private" start the line, ParameterSpec writes the type and name, and the
        // semicolon ends the line.
        emitter.indent().emit("private ");
        super.emit(emitter);
        emitter.emit(";").newLine();
    }
}
