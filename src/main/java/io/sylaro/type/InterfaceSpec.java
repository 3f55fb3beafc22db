/*
 * Collects an interface declaration, meaning its name, an optional parent type, annotations, a
 * comment and InterfaceMethodSpec members, and writes it through a CodeEmitter. Methods are added
 * by name with repeats skipped. emit writes the header and then each method inside an indented
 * block. emitImport gathers imports from the parent type, the annotations and every method.
 */
package io.sylaro.type;

import io.sylaro.CodeEmitter;
import io.sylaro.expr.TypeName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class InterfaceSpec implements TypeSpec {

    private String name;

    /**
     * Only one parent type is held; each extendsClass call replaces the last, and emit writes its
     * name after "extends".
     */
    private TypeName superClass;

    private List<InterfaceMethodSpec> methods = new ArrayList<>();

    private List<AnnotationSpec> annotations = new ArrayList<>(0);

    private CommentSpec commentSpec;

    public InterfaceSpec(String name) {

        this.name = name;
    }

    public static InterfaceSpec build(String name) {


        return new InterfaceSpec(name);
    }

    public InterfaceSpec extendsClass(Class<?> superClazz) {


        this.superClass = TypeName.build(superClazz);

        return this;
    }

    public InterfaceSpec extendsClass(String classFullName) {


        this.superClass = new TypeName(classFullName);

        return this;
    }

    public InterfaceSpec addMethods(
            InterfaceMethodSpec... methods) {

        for (InterfaceMethodSpec method : methods) {
            // Methods are matched by name alone, so a later method sharing a name with one already
            // held is dropped, even within the same call, and the first one kept stays.
            if (!hasMethod(method.getName())) {
                this.methods.add(method);
            }
        }

        return this;
    }

    public InterfaceSpec addMethods(
            Collection<InterfaceMethodSpec> methods) {

        for (InterfaceMethodSpec method : methods) {
            if (!hasMethod(method.getName())) {
                this.methods.add(method);
            }
        }

        return this;
    }

    public boolean hasMethod(String name) {
        // Linear scan over the held methods, comparing names with equals.
        for (InterfaceMethodSpec method : methods) {
            if (method.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getName() {


        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public TypeName getSuperClass() {
        return superClass;
    }

    public List<InterfaceMethodSpec> getMethods() {
        return methods;
    }

    public InterfaceSpec setComment(String comment) {
        this.commentSpec = new CommentSpec(comment);
        return this;
    }

    public InterfaceSpec addAnnotation(String classFullName) {
        annotations.add(new AnnotationSpec(classFullName));
        return this;
    }

    public InterfaceSpec addAnnotation(Class<?> clazz, String content) {
        annotations.add(new AnnotationSpec(clazz, content));
        return this;
    }

    @Override
    public void emit(CodeEmitter emitter) {

        if (null != commentSpec) {
            commentSpec.emit(emitter);
        }
        emitter.newLine();

        annotations.forEach(emitter::emit);

        // The interface is always written as public, whatever annotations precede it.
        emitter.emit("public interface " + name);

        if (null != superClass) {

            emitter.emit(" extends " + superClass.getName());
        }

        emitter.emitLine(" {");

        emitter.incIndent();

        // Methods are written in the order they were accepted, one indent level inside the braces.
        methods.forEach(method -> method.emit(emitter));

        emitter.decIndent();

        emitter.emitLine("}");
    }

    @Override
    public void emitImport(CodeEmitter emitter) {

        if (null != this.superClass) {

            this.superClass.emitImport(emitter);
        }

        // Annotations and methods add their imports through the same emitter as the parent type.
        annotations.forEach(emitter::emitImport);

        this.methods.forEach(method -> method.emitImport(emitter));
    }
}
