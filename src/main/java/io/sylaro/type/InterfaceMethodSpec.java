/*
 * Builds one method declaration through chained calls and later writes it as source text through a
 * CodeEmitter. Modifiers, parameters, annotations, statements and the return type build up in
 * lists and fields. The variables set records parameter names and names declared by
 * NewAssignStatement entries, and hasVariable answers from it. emit writes the comment,
 * annotations and signature, then either a braced body or a semicolon. emitImport walks the same
 * parts so their types can be imported, and both read whatever has been added so far.
 */
package io.sylaro.type;

import io.sylaro.CodeEmitable;
import io.sylaro.CodeEmitter;
import io.sylaro.expr.TypeName;
import io.sylaro.stmt.NewAssignStatement;
import io.sylaro.stmt.StatementSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.lang.model.element.Modifier;

public class InterfaceMethodSpec implements CodeEmitable {

    private List<Modifier> modifiers = new ArrayList<>();

    private TypeName returnType;

    /**
     * Stays null unless a two-argument returnType overload gets a non-null list, and emit checks
     * this null to choose between a plain and a parameterized return type; a later single-argument
     * returnType call leaves an earlier list in place.
     */
    private List<TypeName> returnGenerics;

    private String name;

    private List<ParameterSpec> parameters = new ArrayList<>(
            0);

    private List<StatementSpec> statements = new ArrayList<>();

    private List<AnnotationSpec> annotations = new ArrayList<>(
            0);

    /**
     * Names known inside the method: parameter names from every addParameter overload and names
     * declared by NewAssignStatement entries. It is read only through hasVariable.
     */
    private Set<String> variables = new HashSet<>();

    private CommentSpec commentSpec;

    public InterfaceMethodSpec(String name) {

        this.name = name;
    }

    public InterfaceMethodSpec addModifiers(Modifier... modifiers) {

        Collections.addAll(this.modifiers, modifiers);

        return this;
    }

    public InterfaceMethodSpec addParameter(
            Class<?> clazz, String name) {

        parameters.add(new ParameterSpec(clazz, name));

        // Recording the name here is what lets hasVariable report parameters as well as assigned
        // locals.
        variables.add(name);

        return this;
    }

    public InterfaceMethodSpec addParameter(
            String classFullName, String name) {

        parameters.add(new ParameterSpec(classFullName, name));

        variables.add(name);

        return this;
    }

    public InterfaceMethodSpec addParameter(
            Class<?> typeClass, Class<?> genericsClass, String name) {

        // The single generic class is wrapped in a one-element list, so this overload and the list
        // overload below build the same kind of ParameterSpec.
        parameters.add(new ParameterSpec(typeClass,
                Collections.singletonList(genericsClass), name));

        variables.add(name);

        return this;
    }

    public InterfaceMethodSpec addParameter(
            Class<?> typeClass, List<Class<?>> genericsClass, String name) {

        parameters.add(new ParameterSpec(typeClass,
                genericsClass, name));

        variables.add(name);

        return this;
    }

    public InterfaceMethodSpec addParameters(
            ParameterSpec... parameters) {

        Collections.addAll(this.parameters, parameters);

        // This pass covers every parameter held so far, earlier ones too; since variables is a
        // set, repeats have no effect.
        this.parameters.forEach(param -> {
            variables.add(param.getName());
        });

        return this;
    }

    public InterfaceMethodSpec returnType(Class<?> clazz) {

        this.returnType = new TypeName(clazz);

        return this;
    }

    public InterfaceMethodSpec returnType(Class<?> clazz,
                                          List<Class<?>> genericsClazz) {
        this.returnType = new TypeName(clazz);
        // A null list leaves returnGenerics unchanged; otherwise each class becomes its own
        // TypeName in the given order.
        if (genericsClazz != null) {
            this.returnGenerics = genericsClazz.stream().map(TypeName::new).collect(
                    Collectors.toList());
        }
        return this;
    }

    public InterfaceMethodSpec returnType(String classFullName) {

        this.returnType = new TypeName(classFullName);

        return this;
    }

    public InterfaceMethodSpec returnType(String typeClassName,
                                          List<String> genericsClassName) {
        this.returnType = new TypeName(typeClassName);
        if (genericsClassName != null) {
            this.returnGenerics = genericsClassName.stream().map(type -> {
                // a generic argument such as Foo<Bar> keeps Bar as its inside type
                if (type.matches("^.*<.*>$")) {
                    // For "List<String>", '<' is at index 4 and '>' at 11, so substring(5, 11)
                    // gives "String", while the full text remains the outer name.
                    String insideClass = type.substring(type.indexOf("<") + 1, type.indexOf(">"));
                    return new TypeName(type, new TypeName(insideClass));
                }
                return new TypeName(type);
            }).collect(Collectors.toList());
        }
        return this;
    }

    public TypeName getReturnType() {
        return returnType;
    }

    public InterfaceMethodSpec addStatements(
            StatementSpec... statements) {

        Collections.addAll(this.statements, statements);

        // Only NewAssignStatement entries add a name to variables; other statement kinds are
        // stored but not tracked.
        for (StatementSpec stmt : statements) {
            if (stmt instanceof NewAssignStatement) {
                variables.add(((NewAssignStatement) stmt).getName());
            }
        }

        return this;
    }

    public InterfaceMethodSpec addStatements(
            List<StatementSpec> statements) {

        // Same as the array overload, for callers that already hold a list.
        this.statements.addAll(statements);

        for (StatementSpec stmt : statements) {
            if (stmt instanceof NewAssignStatement) {
                variables.add(((NewAssignStatement) stmt).getName());
            }
        }

        return this;
    }

    public InterfaceMethodSpec addAnnotation(Class<?> clazz, String content) {
        this.annotations.add(new AnnotationSpec(clazz, content));

        return this;
    }

    public InterfaceMethodSpec addAnnotation(String classFullName) {
        this.annotations.add(new AnnotationSpec(classFullName));
        return this;
    }

    public List<ParameterSpec> getParameters() {
        // Returns the internal list itself, so changes made through it show up in later emit and
        // emitImport calls.
        return parameters;
    }

    public List<StatementSpec> getStatements() {
        return statements;
    }

    public boolean hasVariable(String name) {
        return variables.contains(name);
    }

    public String getName() {
        return name;
    }

    public InterfaceMethodSpec setComment(String comment) {
        this.commentSpec = new CommentSpec(comment);
        return this;
    }

    @Override
    public void emit(CodeEmitter emitter) {

        if (null != commentSpec) {
            commentSpec.emit(emitter);
        }
        // The line break is written whether or not a comment exists, so each method starts on a
        // fresh line.
        emitter.newLine();

        this.annotations.forEach(emitter::emit);
        // Indentation is requested after the annotations are written, so it comes before the
        // modifiers on the signature line.
        emitter.indent();

        modifiers.forEach(
                modifier -> emitter.emit(modifier.toString()).emit(" "));

        if (null == returnType) {
            // With no return type set, the method is declared void.
            emitter.emit("void");
        } else if (null == returnGenerics) {
            emitter.emit(returnType.getName());
        } else {
            // Generic arguments that carry an inside type are rendered through a separate
            // CodeEmitter to get their full text, and the others by name; they are joined with ","
            // and no space, so String and Integer give "<String,Integer>".
            String joinedGeneric = returnGenerics.stream().map(type -> {
                if (type.getInsideType() != null) {
                    return new CodeEmitter().emit(type).buildString();
                }
                return type.getName();
            }).collect(Collectors.joining(","));
            emitter.emit(returnType).emit("<").emit(joinedGeneric).emit(">");
        }

        emitter.emit(" ").emit(name).emit("(");

        // The parameters are separated by ", ", with no trailing comma.
        emitter.emitJoined(parameters, ", ");

        emitter.emit(")");

        // a method with statements gets a body, otherwise only a declaration
        if (statements.size() > 0) {

            emitter.emit(" {").newLine();

            // Raising the indent before the statements and lowering it before the closing brace
            // keeps the body one level deeper than the signature and restores the level for
            // whatever follows.
            emitter.incIndent();

            statements.forEach(statement -> statement.emit(emitter));

            emitter.decIndent();

            emitter.emitLine("}");

        } else {

            emitter.emit(";").newLine();
        }

    }

    @Override
    public void emitImport(CodeEmitter emitter) {

        // These null checks match emit, since returnType and returnGenerics are unset until a
        // returnType overload is called.
        if (null != returnType) {

            returnType.emitImport(emitter);
        }

        if (null != returnGenerics) {
            returnGenerics.forEach(generics -> {
                generics.emitImport(emitter);
            });
        }

        for (AnnotationSpec an : this.annotations) {
            emitter.emitImport(an);
        }

        // Parameters, annotations and statements each report their own imports through the shared
        // emitter.
        parameters.forEach(emitter::emitImport);

        for (StatementSpec statement : statements) {
            emitter.emitImport(statement);
        }
    }
}
