/*
 * Tests that a JavaFile writes the package, then its import groups in a fixed order, each followed
 * by a blank line. Also tests that CodeEmitter's import filter skips primitives, java.lang classes
 * and names with no package.
 */
package io.sylaro;

import static io.sylaro.Shortcuts.CLASS;
import static io.sylaro.Shortcuts.JAVA_FILE;
import static io.sylaro.Shortcuts.TYPE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.sylaro.expr.TypeName;
import io.sylaro.type.FieldSpec;

import java.io.File;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class JavaFileTest {

	@Test
	public void writesPackageThenMergedImportsThenTypes() throws Exception {
		JavaFile file = JAVA_FILE("com.acme");
		file.addImports("java.util.Map", "java.math.BigDecimal");
		file.addPackageImports("java.io");
		file.addStaticImports("java.util.Collections.emptyList");
		file.addClassSpec(CLASS("Account")
				.addField(new FieldSpec(BigDecimal.class, "balance"))
				.addField(new FieldSpec(List.class, "owners"))
				.addField(new FieldSpec("Map", "limits")));

		String source = file.getSourceCode();

		// BigDecimal and Map come both from addImports and from fields, yet the expected block
		// lists each name once, in alphabetical order, before the package and static groups.
		assertTrue(source, source.startsWith("package com.acme;\n\n"
				+ "import java.math.BigDecimal;\nimport java.util.List;\nimport java.util.Map;\n\n"
				+ "import java.io.*;\n\n"
				+ "import static java.util.Collections.emptyList;\n\n"));
		assertTrue(source, source.contains("public class Account {\n"));
		Javac.assertCompiles(source);
	}

	@Test
	public void importsSkipPrimitivesJavaLangAndNamesWithoutPackage() {
		CodeEmitter code = new CodeEmitter();
		// Arrays import their element type, so String[][] adds nothing and File[] adds
		// java.io.File; the nested Map.Entry imports by its canonical name.
		code.emit(int.class).emit(String.class).emit(String[][].class).emit(Method.class)
				.emit(File[].class).emit(Map.Entry.class);
		// Builder has no dot, so nothing is registered.
		code.emitImport(TYPE("Builder"));
		// The <Foo> suffix is stripped before import, and the inside type adds com.acme.Foo.
		code.emitImport(new TypeName("java.util.List<Foo>", TYPE("com.acme.Foo")));

		assertEquals(new HashSet<>(Arrays.asList("java.lang.reflect.Method", "java.io.File",
				"java.util.Map.Entry", "java.util.List", "com.acme.Foo")), code.getImports());
		assertEquals("", code.buildString());
	}
}
