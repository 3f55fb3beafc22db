/*
 * Writes a class literal as the simple type name plus .class and imports the full name, so
 * java.util.Map gives Map.class.
 */
package io.sylaro.expr;

import io.sylaro.CodeEmitter;

/**
 * Foo.class
 */
public class TypeClass extends BaseJavaExpr {

	private TypeName type;

	public TypeClass(Class<?> clazz) {
		type = new TypeName(clazz);
	}

	public TypeClass(String classFullName) {
		type = new TypeName(classFullName);
	}

	@Override
	public void emit(CodeEmitter code) {
		code.emit(type).emit(".class");
	}

	@Override
	public void emitImport(CodeEmitter code) {
		code.emitImport(type);
	}
}
