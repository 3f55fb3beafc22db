/*
 * Assembles a public enum: a header with any implemented interfaces, then constants, fields,
 * constructors and methods in that order. Constants are joined by a comma and line break, and the
 * last one is closed with a semicolon. Interfaces are deduplicated by name. The other parts live
 * in lists that the setters replace whole. emitImport covers only constructors and fields.
 */
package io.sylaro.type;

import io.sylaro.CodeEmitter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class EnumSpec implements TypeSpec {

    private String name;
    private List<FieldSpec> fields = new ArrayList<>();
    private List<EnumConstantSpec> constants = new ArrayList<>();
    private List<ConstructorSpec> constructors = new ArrayList<>();
    private List<InterfaceSpec> interfaces = new ArrayList<>();
    private List<MethodSpec> methods = new ArrayList<>();

    public EnumSpec(String name) {

        this.name = name;
    }

    @Override
    public String getName() {

        return this.name;
    }

    @Override
    public void setName(String name) {

        this.name = name;
    }

    public List<FieldSpec> getFields() {

        return fields;
    }

    /**
     * Replaces the whole list. Fields get no name deduplication here, unlike interfaces.
     */
    public void setFields(List<FieldSpec> fields) {

        this.fields = fields;
    }

    public List<EnumConstantSpec> getConstants() {

        return constants;
    }

    public void setConstants(List<EnumConstantSpec> constants) {

        this.constants = constants;
    }

    public List<ConstructorSpec> getConstructors() {

        return constructors;
    }

    public void setConstructors(List<ConstructorSpec> constructors) {

        this.constructors = constructors;
    }

    public List<MethodSpec> getMethods() {
        return methods;
    }

    public void setMethods(List<MethodSpec> methods) {
        this.methods = methods;
    }

    /**
     * An interface whose name is already present is skipped, so it appears once in the implements
     * clause.
     */
    public EnumSpec addInterfaces(InterfaceSpec... interfaceSpecs) {
        for (InterfaceSpec interfaceSpec : interfaceSpecs) {
            if (!hasInterface(interfaceSpec.getName())) {
                this.interfaces.add(interfaceSpec);
            }
        }
        return this;
    }

    public EnumSpec addInterfaces(Collection<InterfaceSpec> interfaceSpecs) {
        for (InterfaceSpec interfaceSpec : interfaceSpecs) {
            if (!hasInterface(interfaceSpec.getName())) {
                this.interfaces.add(interfaceSpec);
            }
        }
        return this;
    }

    public boolean hasInterface(String interfaceName) {
        for (InterfaceSpec interfaceSpec : this.interfaces) {
            if (interfaceSpec.getName().equals(interfaceName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void emit(CodeEmitter emitter) {

        emitter.emit("public enum " + this.name);
        if (!this.interfaces.isEmpty()) {
            String separator = " implements ";
            for (InterfaceSpec interfaceSpec : interfaces) {
                emitter.emit(separator + interfaceSpec.getName());
                separator = ", ";
            }
        }

        emitter.emitLine(" {");
        emitter.incIndent();
        // 先添加枚举常量
        for (int i = 0; i < constants.size(); i++) {
            // Separators go between constants, not after them. For example, A, B and C give A,
            // then B and C on following lines, each after a comma, and C closes with a semicolon.
            // With no constants the loop writes nothing.
            EnumConstantSpec constant = constants.get(i);
            // The comma precedes every constant but the first, so it lands at the end of the
            // previous constant's line.
            if (i != 0) {
                emitter.emit(",");
                emitter.newLine();
            }
            constant.emit(emitter);
            // Only the last constant gets the semicolon that ends the constant list and lets
            // members follow.
            if (i == constants.size() - 1) {
                emitter.emit(";");
                emitter.newLine();
            }
        }
        // 再添加接成员变量
        this.fields.forEach((field) -> {
            field.emit(emitter);
        });
        // One line break follows the fields, whether or not any were written.
        emitter.newLine();

        //再添加构造函数
        this.constructors.forEach((constructor) -> {
            constructor.emit(emitter);
        });

        // 最后加method
        this.methods.forEach(method -> {
            method.emit(emitter);
        });

        emitter.decIndent();
        // A line break precedes the closing brace.
        emitter.newLine();
        emitter.emitLine("}");
    }

    @Override
    public void emitImport(CodeEmitter emitter) {
        // Methods and interfaces are not visited, so their types are not imported by this call.
        this.constructors.forEach((constructor) -> {
            constructor.emitImport(emitter);
        });
        this.fields.forEach((field) -> {
            field.emitImport(emitter);
        });
    }
}
