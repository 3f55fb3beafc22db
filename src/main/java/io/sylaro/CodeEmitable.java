/*
 * Contract for nodes that write Java source text and register their needed imports.
 */
package io.sylaro;

public interface CodeEmitable {

	void emit(CodeEmitter code);

	void emitImport(CodeEmitter code);

}
