/*
 * Writes a local declaration with an initializer on its own indented line; the type is a TypeName,
 * so its simple name is written while its full name is imported along with whatever the right side
 * needs.
 */
package io.sylaro.stmt;

import io.sylaro.CodeEmitter;
import io.sylaro.expr.JavaExpr;
import io.sylaro.expr.TypeName;

/**
 * Declares a variable: <code>Type name = right;</code> or <code>Type&lt;Generic&gt; name = right;</code>
 */
public class NewAssignStatement implements StatementSpec {

    private TypeName type;
    private String name;
    private JavaExpr right;

    public NewAssignStatement(Class<?> clazz, String name, JavaExpr right) {

        this(new TypeName(clazz), name, right);
    }

    public NewAssignStatement(String classFullName, String name, JavaExpr right) {

        this(new TypeName(classFullName), name, right);
    }

    public NewAssignStatement(Class<?> clazz, Class<?> genericClass, String name, JavaExpr right) {

        // The outer type is passed by canonical name and the generic as a Class, so List and
        // String give List<String>, importing java.util.List while String, being in java.lang, is
        // skipped.
        this(new TypeName(clazz.getCanonicalName(), new TypeName(genericClass)), name, right);
    }

    private NewAssignStatement(TypeName type, String name, JavaExpr right) {

        this.type = type;
        this.name = name;
        this.right = right;
    }

    public String getName() {

        return name;
    }

    @Override
    public void emit(CodeEmitter emitter) {

        emitter.indent().emit(this.type).emit(" " + this.name + " = ").emit(this.right).emit(";").newLine();
    }

    @Override
    public void emitImport(CodeEmitter emitter) {

        emitter.emitImport(type);
        emitter.emitImport(right);
    }
}
