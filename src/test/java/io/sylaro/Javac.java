/*
 * Compiles generated sources in memory with the system Java compiler, and fails the test with the
 * diagnostics and all sources when compilation fails. Class files go to
 * target/generated-test-classes.
 */
package io.sylaro;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.tools.DiagnosticCollector;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;

/**
 * Test helper: compiles generated sources together with the JDK's compiler.
 */
public final class Javac {

	/**
	 * Only the first public class, interface or enum found names the unit, since javac wants a
	 * public type in a file of the same name.
	 */
	private static final Pattern PUBLIC_TYPE = Pattern.compile("public (?:class|interface|enum) (\\w+)");

	/**
	 * Fails with javac's messages and the sources when they don't compile.
	 */
	public static void assertCompiles(String... sources) throws IOException {
		List<JavaFileObject> units = new ArrayList<>();
		for (String source : sources) {
			Matcher type = PUBLIC_TYPE.matcher(source);
			// A source with no public type fails here rather than being compiled under a wrong
			// name.
			assertTrue(source, type.find());
			units.add(new SimpleJavaFileObject(URI.create("string:///" + type.group(1) + ".java"),
					JavaFileObject.Kind.SOURCE) {
				@Override
				public CharSequence getCharContent(boolean ignoreEncodingErrors) {
					return source;
				}
			});
		}
		// createDirectories accepts an existing directory, so repeated runs reuse it.
		Path out = Files.createDirectories(Paths.get("target", "generated-test-classes"));
		DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<>();
		// All units go into one task so sources can refer to each other, as Admin extends User in
		// TypeSpecTest.
		boolean compiled = ToolProvider.getSystemJavaCompiler()
				.getTask(null, null, diagnostics, Arrays.asList("-d", out.toString()), null, units).call();
		assertTrue(diagnostics.getDiagnostics() + "\n" + String.join("\n", sources), compiled);
	}
}
