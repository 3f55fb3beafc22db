package io.sylaro.expr;

import io.sylaro.CodeEmitter;

/**
 * A type written by its simple name, with an optional inside type written as Name&lt;Inside&gt;;
 * its full name goes to the imports.
 */
public class TypeName extends BaseJavaExpr {

	private Class<?> clazz;

	private String classFullName;

	private TypeName insideType;

	public TypeName(Class<?> clazz) {
		this.clazz = clazz;
		// getName gives the binary name, with $ for nested classes; emit and emitImport go through
		// clazz instead.
		this.classFullName = clazz.getName();
	}

	public TypeName(String classFullName) {
		this.classFullName = classFullName;
	}

	public TypeName(String classFullName, TypeName insideType) {
		this.classFullName = classFullName;
		this.insideType = insideType;
	}

	public static TypeName build(Class<?> clazz) {
		return new TypeName(clazz);
	}

	public Class<?> getClazz() {
		return clazz;
	}

	public String getClassFullName() {
		return classFullName;
	}

	public TypeName getInsideType() {
		return insideType;
	}

	/**
	 * The simple name, without package and without any "&lt;...&gt;" part.
	 */
	public String getName() {
		if (null != clazz) {
			return clazz.getSimpleName();
		}
		String name = withoutGenerics();
		// With no dot, lastIndexOf gives -1 and the whole name is kept, so "Builder" stays
		// "Builder".
		return name.substring(name.lastIndexOf('.') + 1);
	}

	@Override
	public void emit(CodeEmitter code) {
		code.emit(getName());
		if (null != insideType) {
			code.emit('<').emit(insideType).emit('>');
		}
	}

	@Override
	public void emitImport(CodeEmitter code) {
		if (null != clazz) {
			code.emit(clazz);
		} else {
			// The generic part is cut first: "java.util.List<Foo>" imports java.util.List, and the
			// inside type adds its own import.
			code.emitImport(withoutGenerics());
		}
		code.emitImport(insideType);
	}

	private String withoutGenerics() {
		int start = classFullName.indexOf('<');
		return start < 0 ? classFullName : classFullName.substring(0, start);
	}
}
