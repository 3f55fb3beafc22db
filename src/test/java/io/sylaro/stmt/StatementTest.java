/*
 * Builds one static method from every kind of statement shortcut, checks the exact indented body
 * text and compiles the result.
 */
package io.sylaro.stmt;

import static io.sylaro.Shortcuts.*;
import static org.junit.Assert.assertTrue;

import io.sylaro.JavaFile;
import io.sylaro.Javac;

import java.util.ArrayList;
import java.util.List;

import javax.lang.model.element.Modifier;

import org.junit.Test;

public class StatementTest {

    @Test
    public void methodBodyBuiltFromStatementsCompiles() throws Exception {

        // Cases added through addCase with a statement end in break, as case 1 shows.
        SwitchStatement switchStmt = SWITCH(VAR("n"));
        switchStmt.addCase(INT(1), TEMPLATE("out.append($L);", STRING("one")));
        // A case built directly with setBreak(false) leaves out break, so case 2 falls through to
        // default.
        CaseStatement fallThrough = new CaseStatement(INT(2), CODE("out.append(2);"));
        fallThrough.setBreak(false);
        switchStmt.addCase(fallThrough);
        switchStmt.addDefault(CODE("out.append('+');"));
        JavaFile file = JAVA_FILE("com.acme");
        // Expected body: the class-plus-generic NEW_ASSIGN gives List<String> seen, with new
        // ArrayList() written without type arguments. An int typed as a string is written as
        // given. IF, else if and ELSE each close their block before the next opens, so each branch
        // starts on its own line. The "()" lambda with a bare RETURN writes a block ending in };.
        file.addClassSpec(CLASS("Describer").addMethods(METHOD("describe")
                .addModifiers(Modifier.PUBLIC, Modifier.STATIC)
                .addParameter("int", "n")
                .returnType("String")
                .addStatements(
                        NEW_ASSIGN(StringBuilder.class, "out", NEW(StringBuilder.class)),
                        NEW_ASSIGN(List.class, String.class, "seen", NEW(ArrayList.class)),
                        NEW_ASSIGN("int", "i", INT(0)),
                        WHILE(OPT(VAR("i"), "<", VAR("n")),
                                ASSIGN(VAR("i"), OPT(VAR("i"), "+", INT(1))),
                                TEMPLATE("$L;", CALL("seen.add", STRING("x")))),
                        IF(OPT(VAR("n"), "<", INT(0)), THROW(NEW(IllegalStateException.class, STRING("negative"))))
                                .addElseIf(new ElseIfStatement(OPT(VAR("n"), "==", INT(0))).then(RETURN(STRING("zero"))))
                                .ELSE(CODE("out.append(n);")),
                        NEW_ASSIGN(Runnable.class, "done", LAMBDA("()", RETURN())),
                        BLANK_LINE(),
                        switchStmt,
                        RETURN(CALL("out.toString")))));

        String source = file.getSourceCode();

        // Both names come only from body statements and are still imported.
        assertTrue(source, source.contains("import java.util.ArrayList;\nimport java.util.List;\n"));
        // Body lines sit eight spaces deep, inside class and method. BLANK_LINE writes just the
        // current indent and a newline, which is the line of eight spaces before the switch.
        assertTrue(source, source.contains("        List<String> seen = new ArrayList();\n"
                + "        int i = 0;\n"
                + "        while (i < n) {\n"
                + "            i = i + 1;\n"
                + "            seen.add(\"x\");\n"
                + "        }\n"
                + "        if (n < 0) {\n"
                + "            throw new IllegalStateException(\"negative\");\n"
                + "        }\n"
                + "        else if (n == 0) {\n"
                + "            return \"zero\";\n"
                + "        }\n"
                + "        else {\n"
                + "            out.append(n);\n"
                + "        }\n"
                + "        Runnable done = () -> {\n"
                + "            return;\n"
                + "        };\n"
                + "        \n"
                + "        switch (n) {\n"
                + "            case 1:\n"
                + "                out.append(\"one\");\n"
                + "                break;\n"
                + "            case 2:\n"
                + "                out.append(2);\n"
                + "            default:\n"
                + "                out.append('+');\n"
                + "        }\n"
                + "        return out.toString();\n"));
        // Compiling confirms the fall-through case, the void block lambda and the untyped
        // ArrayList are valid Java.
        Javac.assertCompiles(source);
    }
}
