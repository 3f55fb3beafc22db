package io.sylaro.expr;

import io.sylaro.CodeEmitter;
import io.sylaro.stmt.StatementSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * lambda expression like
 * (data) -> {
 * }
 * () -> {
 * }
 */
public class LongLambdaExpr implements JavaExpr {

	private String parameters;

	private List<StatementSpec> stmts = new ArrayList<>();

	/**
	 * This constructor keeps the list it is given, so later addStatements calls change that same
	 * list; parameters stays null, so the lambda renders with "()".
	 */
	public LongLambdaExpr(List<StatementSpec> stmts) {
		this.stmts = stmts;
	}

	public LongLambdaExpr(String parameters, StatementSpec... stmts) {
		this.parameters = parameters;
		Collections.addAll(this.stmts, stmts);
	}

	/**
	 * Statements are written one level deeper than the opening line; the closing brace goes back
	 * to the current indent and gets no newline, so the caller can continue the enclosing
	 * statement.
	 */
	@Override
	public void emit(CodeEmitter code) {
		if (null != parameters) {
			code.emit(parameters);
		} else {
			code.emit("()");
		}
		code.emit(" -> {").newLine();
		code.incIndent();
		stmts.forEach(statement -> statement.emit(code));
		code.decIndent();
		code.indent().emit("}");
	}

	public void addStatements(StatementSpec... stmts) {
		Collections.addAll(this.stmts, stmts);
	}

	public void addStatements(List<StatementSpec> stmts) {
		this.stmts.addAll(stmts);
	}

	@Override
	public void emitImport(CodeEmitter code) {
		stmts.forEach(stmt -> code.emitImport(stmt));
	}

}
