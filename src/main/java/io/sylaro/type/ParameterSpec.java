/*
 * Writes a declared variable as its type, any generics in angle brackets joined by a comma and
 * space, then a space, or "... " for varargs, and the name. FieldSpec wraps this in a field line
 * and MethodSpec joins these for its header. Imports come from the type and from each generic.
 */
package io.sylaro.type;

import io.sylaro.CodeEmitable;
import io.sylaro.CodeEmitter;
import io.sylaro.expr.TypeName;

import java.util.List;
import java.util.stream.Collectors;

/**
 * A declared variable: <code>Type name</code>, <code>Type&lt;A, B&gt; name</code> or <code>Type... name</code>.
 */
public class ParameterSpec implements CodeEmitable {

    private TypeName type;
    /**
     * Null unless a generics constructor sets it, so emit and emitImport test for null; an empty
     * list would write <>.
     */
    private List<TypeName> generics;
    private String name;
    /**
     * Only the three-argument Class constructor sets this; the others leave it false.
     */
    private boolean varArgs;

    public ParameterSpec(Class<?> clazz, String name) {
        this(clazz, name, false);
    }

    public ParameterSpec(Class<?> clazz, String name, boolean varArgs) {
        this.type = new TypeName(clazz);
        this.name = name;
        this.varArgs = varArgs;
    }

    public ParameterSpec(String classFullName, String name) {
        this.type = new TypeName(classFullName);
        this.name = name;
    }

    public ParameterSpec(Class<?> type, List<Class<?>> generics, String name) {
        this(type, name);
        // Each Class becomes a TypeName, so [String.class] writes <String>; this list must not be
        // null.
        this.generics = generics.stream().map(TypeName::new).collect(Collectors.toList());
    }

    /**
     * Null generics leave the type without angle brackets.
     */
    public ParameterSpec(String classFullName, List<String> generics, String name) {
        this(classFullName, name);
        if (null != generics) {
            this.generics = generics.stream().map(TypeName::new).collect(Collectors.toList());
        }
    }

    public String getName() {
        return name;
    }

    public TypeName getType() {
        return type;
    }

    /**
     * Null when there are none.
     */
    public List<TypeName> getGenerics() {
        return generics;
    }

    @Override
    public void emit(CodeEmitter emitter) {
        emitter.emit(type);
        if (null != generics) {
            emitter.emit("<").emitJoined(generics, ", ").emit(">");
        }
        emitter.emit(varArgs ? "... " : " ").emit(name);
    }

    @Override
    public void emitImport(CodeEmitter emitter) {
        emitter.emitImport(type);
        if (null != generics) {
            generics.forEach(emitter::emitImport);
        }
    }
}
