/*
 * Writes a constructor call: "new ", the type, then the arguments joined by ", "; with no
 * arguments it renders "()".
 */
package io.sylaro.expr;

import io.sylaro.CodeEmitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewExpr extends BaseJavaExpr {

	private TypeName type;

	private List<JavaExpr> parameters = new ArrayList<>();

	public NewExpr(Class<?> clazz, JavaExpr... parameters) {
		type = new TypeName(clazz);
		Collections.addAll(this.parameters, parameters);
	}

	@Override
	public void emit(CodeEmitter code) {
		code.emit("new ").emit(type).emit('(').emitJoined(parameters, ", ").emit(')');
	}

	@Override
	public void emitImport(CodeEmitter code) {
		// Both the type and each argument register their imports, in that order.
		code.emitImport(type);
		parameters.forEach(code::emitImport);
	}

}
