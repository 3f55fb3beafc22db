/*
 * Builds a Cart class in package com.example.shop with a List<String> items field and an add
 * method that creates the list when it is null, appends the item and returns the size, then prints
 * the generated source.
 */
import static io.sylaro.Shortcuts.*;

import io.sylaro.JavaFile;
import io.sylaro.type.FieldSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.lang.model.element.Modifier;

/**
 * Builds a small class with a field and a method, and prints its source.
 */
public class Example {

	public static void main(String[] args) {
		JavaFile file = JAVA_FILE("com.example.shop");
		// TEMPLATE carries its own semicolon, so the bare call expression becomes a statement
		// line.
		file.addClassSpec(CLASS("Cart")
				.setComment("A shopping cart.")
				.addField(new FieldSpec(List.class, Collections.singletonList(String.class), "items"))
				.addMethods(METHOD("add")
						.addModifiers(Modifier.PUBLIC)
						.addParameter("String", "item")
						.addStatements(
								IF(OPT(VAR("items"), "==", VAR("null")),
										ASSIGN(VAR("items"), NEW(ArrayList.class))),
								TEMPLATE("$L;", CALL("items.add", VAR("item"))),
								RETURN(CALL("items.size")))
						.returnType("int")));
		System.out.println(file.getSourceCode());
	}
}
