/*
 * Generates the static nested Builder class used by ClassSpec's builder mode. The constructor
 * derives all methods from the field list up front. Each field gets a fluent setter that assigns
 * its argument and returns the builder, and a build method passes this builder to the outer
 * class's constructor. emit writes the fields and those methods inside a public static class, and
 * emitImport adds nothing.
 */
package io.sylaro.type;

import io.sylaro.CodeEmitter;
import io.sylaro.Shortcuts;
import io.sylaro.expr.TypeName;

import java.util.List;
import java.util.stream.Collectors;

import javax.lang.model.element.Modifier;

public class InnerBuilderClassSpec implements TypeSpec {

    private String name;
    private String outerClassName;


    /**
     * The same list the outer ClassSpec uses, so both classes declare identical fields.
     */
    private List<FieldSpec> fields;
    private List<MethodSpec> methods;

    public InnerBuilderClassSpec(String name, String outerClassName, List<FieldSpec> fields) {
        this.name = name;
        this.outerClassName = outerClassName;
        this.fields = fields;
        // Each setter is named after its field and returns the builder type. For example, a field
        // age of type int yields public Builder age(int age) { this.age = age; return this; }.
        // Generic arguments are passed by name, or null when the field has none.
        this.methods = fields.stream()
                .map(fieldSpec -> new MethodSpec(fieldSpec.getName())
                        .addModifiers(Modifier.PUBLIC)
                        .addParameter(getClassName(fieldSpec), fieldSpec.getGenerics()==null?null:fieldSpec.getGenerics().stream().map(TypeName::getName).collect(Collectors.toList()), fieldSpec.getName())
                        .addStatements(Shortcuts.TEMPLATE("this.$L = $L;", fieldSpec.getName(), fieldSpec.getName()),
                                Shortcuts.CODE("return this;"))
                        .returnType(name))
                .collect(Collectors.toList());
        // build is appended after the setters, so it is emitted last. It returns new Outer(this),
        // which relies on the Builder constructor that ClassSpec emits.
        methods.add(new MethodSpec("build")
                .addModifiers(Modifier.PUBLIC)
                .addStatements(
                        Shortcuts.TEMPLATE("return new $L(this);", outerClassName)
                )
                .returnType(outerClassName));
    }

    @Override
    public void emit(CodeEmitter emitter) {

        // The header is indented explicitly because this class is nested one level inside the
        // outer class body.
        emitter.indent();
        emitter.emit("public static class " + this.name + " {");
        emitter.incIndent();

        emitter.newLine();
        // 添加字段
        this.fields.forEach((field) -> {
            field.emit(emitter);
            emitter.newLine();
        });

        emitter.newLine();

        this.methods.forEach((method) -> {
            method.emit(emitter);
        });

        emitter.decIndent();
        emitter.emitLine("}");

    }

    @Override
    public void emitImport(CodeEmitter emitter) {

    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Prefers the canonical Class name when the type was built from a Class, falling back to the
     * stored full name.
     */
    private String getClassName(FieldSpec fieldSpec){
        // getCanonicalName uses dots for nested classes, so for example Map.Entry is written
        // rather than Map$Entry.
        Class<?> clazz = fieldSpec.getType().getClazz();
        if (clazz!=null){
            return clazz.getCanonicalName();
        }
        else {
            return fieldSpec.getType().getClassFullName();
        }
    }

}
