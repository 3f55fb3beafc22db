/*
 * Builds the text of one Java source file: a package line, import blocks, then each added class or
 * interface spec in the order it was added. getSourceCode makes a fresh CodeEmitter and runs an
 * import pass, where every type spec registers its imports and the emitter's collected imports are
 * copied into the class-import set. It then writes the package line, the import blocks and the
 * type bodies into that same emitter. The import sets and type list are live, and they change
 * through both the add methods and each getSourceCode call.
 */
package io.sylaro;

import io.sylaro.type.ClassSpec;
import io.sylaro.type.InterfaceSpec;
import io.sylaro.type.TypeSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class JavaFile {

	private String packageName;

	private Set<String> imports = new LinkedHashSet<>();

	private Set<String> staticImports = new LinkedHashSet<>();

	private Set<String> packageImports = new LinkedHashSet<>();

	private List<TypeSpec> typeSpecs = new ArrayList<>();

	public JavaFile(String packageName) {
		this.packageName = packageName;
	}

	public static JavaFile build(String packageName) {
		return new JavaFile(packageName);
	}

	public JavaFile addClassSpec(ClassSpec classSpec) {
		typeSpecs.add(classSpec);
		return this;
	}

	public JavaFile addInterfaceSpec(InterfaceSpec interfaceSpec) {
		typeSpecs.add(interfaceSpec);
		return this;
	}

	public String getSourceCode() {
		CodeEmitter code = new CodeEmitter();
		emitImport(code);
		emit(code);
		return code.buildString();
	}

	public String getPackageName() {
		return packageName;
	}

	public Set<String> getImports() {
		return imports;
	}

	public void addImports(String... classes) {
		Collections.addAll(imports, classes);
	}

	public void addStaticImports(String... imports) {
		Collections.addAll(staticImports, imports);
	}

	public void addPackageImports(String... imports) {
		Collections.addAll(packageImports, imports);
	}

	public List<TypeSpec> getTypeSpecs() {
		return typeSpecs;
	}

	private void emit(CodeEmitter code) {
		this.emitImport(code);
		code.emitLine("package " + packageName + ";").emptyLine();
		//imports
		List<String> sortedImports = new ArrayList<>(imports);
		// The sorted copy puts java.util.List before java.util.Map whatever the insertion order;
		// an empty set prints no block and no extra blank line.
		if (!sortedImports.isEmpty()) {
			sortedImports.sort(Comparator.naturalOrder());
			sortedImports.forEach(clazz -> code.emitLine("import " + clazz + ";"));
			code.emptyLine();
		}
		if (!packageImports.isEmpty()) {
			// Package and static imports keep insertion order, and the sets drop duplicates, so
			// addPackageImports("java.util") twice still prints one "import java.util.*;".
			packageImports.forEach(pkg -> code.emitLine("import " + pkg + ".*;"));
			code.emptyLine();
		}
		if (!staticImports.isEmpty()) {
			staticImports.forEach(name -> code.emitLine("import static " + name + ";"));
			code.emptyLine();
		}
		typeSpecs.forEach(type -> type.emit(code));
	}

	private void emitImport(CodeEmitter code) {
		typeSpecs.forEach(typeSpec -> typeSpec.emitImport(code));
		// The imports must be gathered before the header is written, because the type bodies that
		// need them are printed after it.
		imports.addAll(code.getImports());
	}
}
