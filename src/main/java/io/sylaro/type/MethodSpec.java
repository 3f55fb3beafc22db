package io.sylaro.type;

import io.sylaro.CodeEmitable;
import io.sylaro.CodeEmitter;
import io.sylaro.expr.TypeName;
import io.sylaro.stmt.StatementSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.lang.model.element.Modifier;

/**
 * A method of a class, always written with a body; adders return this so calls can be chained.
 */
public class MethodSpec implements CodeEmitable {

    private String name;
    /**
     * Written in the order added; Modifier.toString gives the lowercase keyword.
     */
    private List<Modifier> modifiers = new ArrayList<>();
    /**
     * Null writes void.
     */
    private TypeName returnType;
    private List<ParameterSpec> parameters = new ArrayList<>();
    private List<StatementSpec> statements = new ArrayList<>();

    public MethodSpec(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public MethodSpec addModifiers(Modifier... modifiers) {
        Collections.addAll(this.modifiers, modifiers);
        return this;
    }

    /**
     * Null generics leave the parameter type without angle brackets.
     */
    public MethodSpec addParameter(String classFullName, List<String> generics, String name) {
        parameters.add(new ParameterSpec(classFullName, generics, name));
        return this;
    }

    public MethodSpec addParameter(String classFullName, String name) {
        parameters.add(new ParameterSpec(classFullName, name));
        return this;
    }

    public MethodSpec addStatements(StatementSpec... statements) {
        Collections.addAll(this.statements, statements);
        return this;
    }

    public MethodSpec returnType(String classFullName) {
        this.returnType = new TypeName(classFullName);
        return this;
    }

    /**
     * A blank line, then the header at the current indent and the body one level deeper.
     */
    @Override
    public void emit(CodeEmitter emitter) {
        emitter.newLine();
        emitter.indent();
        // Each modifier carries its own trailing space.
        modifiers.forEach(modifier -> emitter.emit(modifier.toString()).emit(" "));
        emitReturnType(emitter);
        emitter.emit(name).emit("(").emitJoined(parameters, ", ").emit(") {").newLine();
        // Statements write their own indent, so the level is raised before them and lowered before
        // the closing brace.
        emitter.incIndent();
        statements.forEach(emitter::emit);
        emitter.decIndent();
        // emitLine indents here because the last statement ended its line, or the header did when
        // there are no statements.
        emitter.emitLine("}");
    }

    /**
     * With no return type the method returns "void".
     */
    protected void emitReturnType(CodeEmitter emitter) {
        if (null == returnType) {
            emitter.emit("void");
        } else {
            emitter.emit(returnType);
        }
        // The space after the type is written here, so an override that writes no type skips the
        // space too.
        emitter.emit(" ");
    }

    @Override
    public void emitImport(CodeEmitter emitter) {
        // A null return type is skipped, since void needs no import.
        emitter.emitImport(returnType);
        parameters.forEach(emitter::emitImport);
        statements.forEach(emitter::emitImport);
    }
}
