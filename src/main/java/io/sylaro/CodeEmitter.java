package io.sylaro;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Collects the source text that the specs write, with its indent, and the imports that they
 * register; an import pass writes no text.
 */
public class CodeEmitter {

	/**
	 * One indent level is four spaces.
	 */
	private static final String INDENT = "    ";

	private final StringBuilder code = new StringBuilder();

	/**
	 * Keeps the order in which names were first registered and drops repeated names.
	 */
	private final Set<String> imports = new LinkedHashSet<>();

	private int indentLevel;

	public CodeEmitter emit(String text) {
		code.append(text);
		return this;
	}

	public CodeEmitter emit(char c) {
		code.append(c);
		return this;
	}

	public CodeEmitter emit(CodeEmitable item) {
		item.emit(this);
		return this;
	}

	/**
	 * Registers the class as an import and writes no text; an array imports its element type.
	 */
	public CodeEmitter emit(Class<?> clazz) {
		// Unwraps every array level: String[][] gives String, which adds nothing, and File[]
		// imports java.io.File.
		while (clazz.isArray()) {
			clazz = clazz.getComponentType();
		}
		if (!clazz.isPrimitive()) {
			// The canonical name keeps nested types dotted, so Map.Entry imports
			// java.util.Map.Entry.
			emitImport(clazz.getCanonicalName());
		}
		return this;
	}

	/**
	 * Writes the items in order with the separator between them, none after the last.
	 */
	public CodeEmitter emitJoined(List<? extends CodeEmitable> items, String separator) {
		for (int i = 0; i < items.size(); i++) {
			if (i > 0) {
				emit(separator);
			}
			emit(items.get(i));
		}
		return this;
	}

	/**
	 * Accepts null, which has nothing to import.
	 */
	public CodeEmitter emitImport(CodeEmitable item) {
		if (null != item) {
			item.emitImport(this);
		}
		return this;
	}

	/**
	 * Registers a fully qualified name, skipping names without a package and java.lang classes.
	 */
	public CodeEmitter emitImport(String classFullName) {
		int lastDot = classFullName.lastIndexOf('.');
		// A name with no dot, or a dot at index 0, is skipped, as for "Builder". Only the
		// java.lang package itself is skipped; java.lang.reflect.Method is kept.
		if (lastDot > 0 && !classFullName.substring(0, lastDot).equals("java.lang")) {
			imports.add(classFullName);
		}
		return this;
	}

	public CodeEmitter indent() {
		for (int i = 0; i < indentLevel; i++) {
			code.append(INDENT);
		}
		return this;
	}

	public CodeEmitter newLine() {
		return emit('\n');
	}

	/**
	 * Writes the indent only at the start of a line, so it can also end a line already begun.
	 */
	public CodeEmitter emitLine(String line) {
		// An empty buffer counts as the start of a line.
		if (code.length() == 0 || code.charAt(code.length() - 1) == '\n') {
			indent();
		}
		return emit(line).newLine();
	}

	public CodeEmitter emptyLine() {
		return newLine();
	}

	public CodeEmitter incIndent() {
		indentLevel++;
		return this;
	}

	public CodeEmitter decIndent() {
		indentLevel--;
		return this;
	}

	public Set<String> getImports() {
		return imports;
	}

	public String buildString() {
		return code.toString();
	}
}
