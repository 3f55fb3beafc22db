/*
 * Checks the exact text each expression shortcut writes. Also checks that asking a nested
 * expression for imports collects those of every inner part while writing no text.
 */
package io.sylaro.expr;

import static io.sylaro.Shortcuts.*;
import static org.junit.Assert.assertEquals;

import io.sylaro.CodeEmitable;
import io.sylaro.CodeEmitter;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.Test;

public class ExpressionTest {

	/**
	 * A fresh emitter per call keeps each result to that one expression.
	 */
	private static String text(CodeEmitable expr) {
		return new CodeEmitter().emit(expr).buildString();
	}

	@Test
	public void writesEachExpression() {
		// OPT writes no brackets, so BRACKET groups the sum; LONG and DOUBLE carry the L and d
		// suffixes.
		assertEquals("(a + 1) * 3L", text(OPT(BRACKET(OPT(VAR("a"), "+", INT(1))), "*", LONG(3))));
		// Quote, newline, tab, backslash and carriage return each come out as their escape
		// sequence.
		assertEquals("\"say \\\"hi\\\"\\n\\tC:\\\\\\r\"", text(STRING("say \"hi\"\n\tC:\\\r")));
		assertEquals("2.5d", text(DOUBLE(2.5)));
		assertEquals("new BigDecimal(\"1.50\")", text(DECIMAL("1.50")));
		assertEquals("false", text(BOOLEAN(false)));
		assertEquals("list.add(x, true)", text(CALL("list.add", VAR("x"), BOOLEAN(true))));
		assertEquals("run()", text(CALL_LAMBDA("run")));
		assertEquals("new StringBuilder(\"a\", 2)", text(NEW(StringBuilder.class, STRING("a"), INT(2))));
		assertEquals("x -> x", text(LAMBDA("x", VAR("x"))));
		assertEquals("() -> 1", text(LAMBDA(INT(1))));
		// With a target type, the lambda is written as a cast around the bracketed lambda.
		assertEquals("(Supplier)(() -> 1)", text(LAMBDA(Supplier.class, null, INT(1))));
		assertEquals("() -> {\n    return a;\n}", text(LAMBDA(Collections.singletonList(RETURN(VAR("a"))))));
		assertEquals("String::valueOf", text(LAMBDA_METHOD(TYPE(String.class), "valueOf")));
		assertEquals("Map.class", text(TYPE_CLASS("java.util.Map")));
	}

	@Test
	public void collectsTheImportsOfNestedExpressions() {
		CodeEmitter code = new CodeEmitter();
		// BigDecimal comes from DECIMAL, ArrayList from NEW, Supplier from the lambda's target
		// type and Map from the class literal inside it.
		code.emitImport(CALL("put", DECIMAL("1"), NEW(java.util.ArrayList.class),
				LAMBDA(Supplier.class, null, TYPE_CLASS(Map.class))));

		assertEquals(new HashSet<>(Arrays.asList("java.math.BigDecimal", "java.util.ArrayList",
				"java.util.function.Supplier", "java.util.Map")), code.getImports());
		assertEquals("", code.buildString());
	}
}
