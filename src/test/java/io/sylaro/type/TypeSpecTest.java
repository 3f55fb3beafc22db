/*
 * Tests each type spec end to end, checking exact fragments of the generated source and then
 * compiling it. The specs are a class with superclass, interfaces, comment, annotation, constant,
 * fields and a method; two builder-mode classes compiled together; an interface with abstract and
 * default methods; and an enum with constants, fields, a constructor and a method.
 */
package io.sylaro.type;

import static io.sylaro.Shortcuts.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.sylaro.JavaFile;
import io.sylaro.Javac;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.lang.model.element.Modifier;

import org.junit.Test;

public class TypeSpecTest {

    /**
     * Fails on the first missing fragment, printing it with the whole source.
     */
    private static void assertContains(String source, String... parts) {
        for (String part : parts) {
            assertTrue(part + "\n--- not in ---\n" + source, source.contains(part));
        }
    }

    @Test
    public void classWithMembersCompiles() throws Exception {
        JavaFile file = JAVA_FILE("com.acme");
        // Random, given as a Class, is imported, while INTERFACE with a full name is written in
        // full after implements. The two comment lines become two " * " lines. A second field
        // named total is added, and only the BigDecimal one is expected. The string-list
        // addParameter gives List<String> more.
        file.addClassSpec(CLASS("Order")
                .extendsClass(Random.class)
                .addInterfaces(INTERFACE("java.io.Serializable"), INTERFACE("Cloneable"))
                .setComment("An order.\nKept in memory.")
                .addAnnotation(SuppressWarnings.class, "\"unused\"")
                .addStaticValuesSpec(new StaticValuesSpec(int.class, "LIMIT", INT(10)))
                .addField(new FieldSpec(BigDecimal.class, "total"))
                .addField(new FieldSpec("String", "total"))
                .addField(new FieldSpec(List.class, Collections.singletonList(String.class), "tags"))
                .addMethods(METHOD("plus")
                        .addModifiers(Modifier.PUBLIC)
                        .addParameter("java.math.BigDecimal", "extra")
                        .addParameter("java.util.List", Collections.singletonList("String"), "more")
                        .returnType("java.math.BigDecimal")
                        .addStatements(RETURN(CALL("total.add", VAR("extra"))))));

        String source = file.getSourceCode();

        // Random comes from extendsClass, while BigDecimal and List each arrive from several
        // members yet appear once, in alphabetical order.
        assertContains(source, "import java.math.BigDecimal;\nimport java.util.List;\nimport java.util.Random;\n",
                "/**\n * An order.\n * Kept in memory.\n */\n",
                "@SuppressWarnings(\"unused\")\npublic class Order extends Random implements java.io.Serializable, Cloneable {\n",
                "    public static final int LIMIT = 10;\n",
                "    private BigDecimal total;\n",
                "    private List<String> tags;\n",
                "    public BigDecimal plus(BigDecimal extra, List<String> more) {\n        return total.add(extra);\n    }\n");
        // The duplicate total field must be dropped; two fields of the same name would not
        // compile.
        assertFalse(source, source.contains("String total;"));
        Javac.assertCompiles(source);
    }

    @Test
    public void builderModeClassesCompile() throws Exception {
        // The array field and the nested Map.Entry field check how builder setters write them:
        // String[] names and Entry pair.
        ClassSpec user = CLASS("User")
                .addField(new FieldSpec(Long.class, "id"))
                .addField(new FieldSpec(List.class, Collections.singletonList(String.class), "roles"))
                .addField(new FieldSpec(String[].class, "names"))
                .addField(new FieldSpec(Map.Entry.class, "pair"));
        // Builder mode adds a public no-argument constructor, and a package-private constructor
        // copying each field from a Builder. It also adds a static builder() factory and a nested
        // static Builder with one chained setter per field plus build().
        user.setBuilderMode(true);
        // Admin names its superclass by the string User, and each class goes into its own
        // JavaFile, giving two sources.
        ClassSpec admin = CLASS("Admin").extendsClass("User").addField(new FieldSpec("int", "level"));
        admin.setBuilderMode(true);

        String userSource = JAVA_FILE("com.acme").addClassSpec(user).getSourceCode();
        String adminSource = JAVA_FILE("com.acme").addClassSpec(admin).getSourceCode();

        assertContains(userSource, "    public User() {\n    }\n",
                "    User(Builder builder) {\n        this.id = builder.id;\n        this.roles = builder.roles;\n"
                        + "        this.names = builder.names;\n        this.pair = builder.pair;\n    }\n",
                "    public static Builder builder() {\n        return new Builder();\n    }\n",
                "    public static class Builder {\n",
                "        private List<String> roles;\n",
                "        public Builder roles(List<String> roles) {\n            this.roles = roles;\n            return this;\n        }\n",
                "        public Builder names(String[] names) {\n",
                "        public Builder pair(Entry pair) {\n",
                "        public User build() {\n            return new User(this);\n        }\n");
        // For Admin the expected factory is newAdminBuilder rather than builder().
        assertContains(adminSource, "public static Builder newAdminBuilder() {");
        // Both sources go into one compile, so Admin can resolve User.
        Javac.assertCompiles(userSource, adminSource);
    }

    @Test
    public void interfaceWithAbstractAndDefaultMethodsCompiles() throws Exception {
        JavaFile file = JAVA_FILE("com.acme");
        // Closeable, given as a Class, is imported and written by simple name. The string return
        // type with a nested List<java.io.File> comes out as Map<String,List<File>>, with no space
        // after the comma, importing Map, List and File. PARAMETER with true writes String...
        // keys. find, with no body, ends in a semicolon, while size, marked DEFAULT, gets a body.
        file.addInterfaceSpec(INTERFACE("Repository")
                .extendsClass(java.io.Closeable.class)
                .setComment("Finds files.")
                .addAnnotation(SuppressWarnings.class, "\"all\"")
                .addMethods(INTERFACE_METHOD("find")
                                .returnType("java.util.Map", Arrays.asList("String", "java.util.List<java.io.File>"))
                                .addParameters(PARAMETER(String.class, "keys", true)),
                        INTERFACE_METHOD("size")
                                .addModifiers(Modifier.DEFAULT)
                                .returnType(int.class)
                                .addStatements(RETURN(INT(0)))));

        String source = file.getSourceCode();

        assertContains(source, "import java.io.Closeable;\nimport java.io.File;\nimport java.util.List;\nimport java.util.Map;\n",
                "/**\n * Finds files.\n */\n",
                "@SuppressWarnings(\"all\")\npublic interface Repository extends Closeable {\n",
                "    Map<String,List<File>> find(String... keys);\n",
                "    default int size() {\n        return 0;\n    }\n");
        Javac.assertCompiles(source);
    }

    @Test
    public void enumWithConstantsAndMembersCompiles() throws Exception {
        // The enum is filled through the lists its getters return rather than through chained
        // adders.
        EnumSpec color = new EnumSpec("Color");
        for (String name : Arrays.asList("RED", "GREEN")) {
            EnumConstantSpec constant = new EnumConstantSpec();
            constant.setName(name);
            // Values are the name length and the quoted lower-case name, so RED gives RED(3,
            // "red") and GREEN gives GREEN(5, "green"); string values carry their own quotes.
            constant.setValues(Arrays.asList(name.length(), "\"" + name.toLowerCase() + "\""));
            color.getConstants().add(constant);
        }
        color.getFields().add(new FieldSpec(int.class, "code"));
        color.getFields().add(new FieldSpec(String.class, "label"));
        // ConstructorSpec writes no return type, so the header is Color(int code, String label).
        ConstructorSpec constructor = new ConstructorSpec("Color");
        constructor.addParameter("int", "code").addParameter("String", "label")
                .addStatements(TEMPLATE("this.code = $L;", VAR("code")), ASSIGN(VAR("this.label"), VAR("label")));
        color.getConstructors().add(constructor);
        color.getMethods().add(METHOD("getAsInt").addModifiers(Modifier.PUBLIC).returnType("int")
                .addStatements(RETURN(VAR("code"))));
        color.addInterfaces(INTERFACE("java.util.function.IntSupplier"), INTERFACE("java.io.Serializable"));
        JavaFile file = JAVA_FILE("com.acme");
        file.getTypeSpecs().add(color);

        String source = file.getSourceCode();

        // Constants are separated by commas and the last ends in a semicolon, with the first field
        // on the next line and no blank line between.
        assertContains(source, "public enum Color implements java.util.function.IntSupplier, java.io.Serializable {\n"
                        + "    RED(3, \"red\"),\n    GREEN(5, \"green\");\n    private int code;\n",
                "    Color(int code, String label) {\n        this.code = code;\n        this.label = label;\n    }\n",
                "    public int getAsInt() {\n        return code;\n    }\n");
        Javac.assertCompiles(source);
    }
}
