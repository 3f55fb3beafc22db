/*
 * Collects the parts of a public class and writes them in a fixed order: comment, annotations,
 * header with extends and implements, static values, fields, methods, then optional builder
 * support. Fields, methods and interfaces are deduplicated by name as they are added, so the first
 * entry added under a name is kept. In builder mode, emit also generates two constructors, a
 * static factory method and an inner Builder class over the same field list. emitImport walks the
 * superclass, fields, annotations and methods, but not interfaces or static values.
 */
package io.sylaro.type;

import io.sylaro.CodeEmitter;
import io.sylaro.Shortcuts;
import io.sylaro.expr.TypeName;
import io.sylaro.stmt.TemplateStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.lang.model.element.Modifier;

public class ClassSpec implements TypeSpec {

    private String name;
    private TypeName superClass;
    private List<FieldSpec> fields = new ArrayList<>();
    private List<MethodSpec> methods = new ArrayList<>();
    private List<InterfaceSpec> interfaces = new ArrayList<>();
    private List<StaticValuesSpec> staticValuesSpecList = new ArrayList<>();
    private List<AnnotationSpec> annotations = new ArrayList<>(0);
    private CommentSpec commentSpec;
    /**
     * When true, emit appends the builder constructors, the factory method and the inner Builder
     * class after the regular methods.
     */
    private boolean builderMode;

    public ClassSpec(String name) {
        this.name = name;
    }

    public static ClassSpec build(String name) {
        return new ClassSpec(name);
    }

    // 添加继承的父类
    public ClassSpec extendsClass(Class<?> superClazz) {
        this.superClass = TypeName.build(superClazz);
        return this;
    }

    public ClassSpec extendsClass(String classFullName) {
        this.superClass = new TypeName(classFullName);
        return this;
    }

    public ClassSpec addField(FieldSpec fieldSpec) {
        // Fields match by name only, so a later field with the same name but a different type is
        // dropped without notice.
        if (this.fields.stream().noneMatch(field -> field.getName().equals(fieldSpec.getName()))) {
            this.fields.add(fieldSpec);
        }
        return this;
    }

    public ClassSpec addFields(Collection<FieldSpec> fieldSpecs) {
        for (FieldSpec fieldSpec : fieldSpecs) {
            addField(fieldSpec);
        }
        return this;
    }

    public ClassSpec addMethods(MethodSpec... methods) {
        for (MethodSpec spec : methods) {
            // Matching is by name alone, so overloads that differ only in their parameters are
            // never added after the first.
            if (!hasMethod(spec.getName())) { // 去除重复的方法名
                this.methods.add(spec);
            }
        }
        return this;
    }

    public ClassSpec addMethods(Collection<MethodSpec> methods) {
        for (MethodSpec methodSpec : methods) {
            // Same name-only check as the array overload. It also catches duplicates earlier in
            // this same collection, because each accepted method is added before the next check.
            if (!hasMethod(methodSpec.getName())) {
                this.methods.add(methodSpec);
            }
        }
        return this;
    }
    public boolean hasMethod(String name) {
        for (final MethodSpec method : methods) {
            if (method.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    public ClassSpec addInterfaces(InterfaceSpec... interfaceSpecs) {
        for (InterfaceSpec interfaceSpec : interfaceSpecs) {
            // Adding an interface whose name is already present leaves the implements clause
            // unchanged.
            if (!hasInterface(interfaceSpec.getName())) {
                interfaces.add(interfaceSpec);
            }
        }
        return this;
    }

    public ClassSpec addInterfaces(Collection<InterfaceSpec> interfaceSpecs) {
        for (InterfaceSpec interfaceSpec : interfaceSpecs) {
            if(!hasInterface(interfaceSpec.getName())) {
                interfaces.add(interfaceSpec);
            }
        }
        return this;
    }

    public boolean hasInterface(String interfaceName) {
        for (InterfaceSpec interfaceSpec : interfaces) {
            if (interfaceSpec.getName().equals(interfaceName)) {
                return true;
            }
        }
        return false;
    }

    // 添加静态常量
    public ClassSpec addStaticValuesSpec(StaticValuesSpec staticValuesSpec) {
        // No deduplication here. Each spec is emitted in insertion order, before the fields.
        this.staticValuesSpecList.add(staticValuesSpec);
        return this;
    }

    // 设置类注释
    public ClassSpec setComment(String comment) {
        // Replaces any earlier comment, so only the last call takes effect.
        this.commentSpec = new CommentSpec(comment);
        return this;
    }

    public ClassSpec addAnnotation(String classFullName) {
        annotations.add(new AnnotationSpec(classFullName));
        return this;
    }

    public ClassSpec addAnnotation(Class<?> clazz, String content) {
        annotations.add(new AnnotationSpec(clazz, content));
        return this;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public TypeName getSuperClass() {
        return superClass;
    }

    public List<MethodSpec> getMethods() {
        return methods;
    }

    public List<FieldSpec> getFields() {
        return fields;
    }

    public List<InterfaceSpec> getInterfaces() {
        return interfaces;
    }


    public void setBuilderMode(boolean builderMode) {
        this.builderMode = builderMode;
    }

    @Override
    public void emit(CodeEmitter emitter) {

        if (null != this.commentSpec) {
            this.commentSpec.emit(emitter);
        }
        // This line break is written whether or not a comment exists.
        emitter.newLine();

        this.annotations.forEach(emitter::emit);

        // 创建类名
        emitter.emit("public class " + this.name);

        // 添加父类
        if (null != this.superClass) {
            emitter.emit(" extends " + this.superClass.getName());
        }

        // 添加接口
        if (null != interfaces && !interfaces.isEmpty()) {
            // The first interface gets the implements keyword and each later one a comma. For
            // example, interfaces A and B produce " implements A, B".
            String separator = " implements ";
            for (InterfaceSpec interfaceSpec : interfaces) {
                emitter.emit(separator + interfaceSpec.getName());
                separator = ", ";
            }
        }
        // Ends the header and opens the body. incIndent places every member one level in, until
        // decIndent runs before the closing brace.
        emitter.emitLine(" {");
        emitter.incIndent();

        staticValuesSpecList.forEach((staticValuesSpec) -> {
            staticValuesSpec.emit(emitter);
        });

        // One blank line separates static values from fields, even when both are empty.
        emitter.newLine();

        // 添加字段
        this.fields.forEach((field) -> {
            field.emit(emitter);
            emitter.newLine();
        });

        this.methods.forEach((method) -> {
            method.emit(emitter);
        });

        if (builderMode) {
            // Declaring the Builder constructor removes Java's implicit default constructor, so a
            // public no-argument one is emitted explicitly.
            new ConstructorSpec(name)
                    .addModifiers(Modifier.PUBLIC)
                    .emit(emitter);
            // Builds one assignment per field. For example, a field age gives this.age =
            // builder.age;, copying every field from the Builder instance.
            final List<TemplateStatement> statements = fields.stream()
                    .map(fieldSpec -> Shortcuts.TEMPLATE("this.$L = builder.$L;", fieldSpec.getName(), fieldSpec.getName()))
                    .collect(Collectors.toList());
            // The parameter type is the literal name Builder, matching the inner class emitted
            // below. Its return new Outer(this) call in build relies on this constructor.
            new ConstructorSpec(name)
                    .addParameter("Builder", "builder")
                    .addStatements(statements.toArray(new TemplateStatement[0]))
                    .emit(emitter);
            String builderMethodName = "builder";
            // With a superclass the factory is named new<Name>Builder, for example newUserBuilder
            // for class User. Without one it is builder.
            if (null != superClass) {
                builderMethodName = "new" + name + "Builder";
            }
            new MethodSpec(builderMethodName)
                    .addModifiers(Modifier.PUBLIC, Modifier.STATIC)
                    .addStatements(Shortcuts.CODE("return new Builder();"))
                    .returnType("Builder")
                    .emit(emitter);
            emitter.newLine();
            // The Builder receives this class's own field list, so it declares the same fields, a
            // setter for each, and build.
            new InnerBuilderClassSpec("Builder", name, fields).emit(emitter);
        }

        emitter.decIndent();
        emitter.emitLine("}");

    }

    @Override
    public void emitImport(CodeEmitter emitter) {
        // Interfaces and static values are not visited, so any types they name contribute no
        // imports here.
        if (null != this.superClass) {
            this.superClass.emitImport(emitter);
        }
        this.fields.forEach((field) -> {
            field.emitImport(emitter);
        });
        this.annotations.forEach((anno) -> {
            anno.emitImport(emitter);
        });
        this.methods.forEach((method) -> {
            method.emitImport(emitter);
        });
    }

}
