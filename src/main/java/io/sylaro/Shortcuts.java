/*
 * Static factories with capitalised names that forward to the builder constructors, so generated
 * code can be described as nested calls such as JAVA_FILE("a.b").addClassSpec(CLASS("Foo")). Each
 * call returns a new object and the class holds no state. Expression factories return nodes that
 * write a value or operator form, and statement factories return nodes for lines and blocks.
 */
package io.sylaro;

import io.sylaro.expr.BooleanJExpr;
import io.sylaro.expr.BracketJExpr;
import io.sylaro.expr.CallLambdaJExpr;
import io.sylaro.expr.CallMethodJExpr;
import io.sylaro.expr.DecimalJExpr;
import io.sylaro.expr.DoubleJExpr;
import io.sylaro.expr.IntegerJExpr;
import io.sylaro.expr.JavaExpr;
import io.sylaro.expr.LambdaMethodExpr;
import io.sylaro.expr.LongJExpr;
import io.sylaro.expr.LongLambdaExpr;
import io.sylaro.expr.NewExpr;
import io.sylaro.expr.OperatorJExpr;
import io.sylaro.expr.ShortLambdaExpr;
import io.sylaro.expr.StringJExpr;
import io.sylaro.expr.TypeClass;
import io.sylaro.expr.TypeName;
import io.sylaro.expr.VariableJExpr;
import io.sylaro.stmt.AssignStatement;
import io.sylaro.stmt.BlankLineStatement;
import io.sylaro.stmt.CodeStatement;
import io.sylaro.stmt.IfStatement;
import io.sylaro.stmt.NewAssignStatement;
import io.sylaro.stmt.ReturnStatement;
import io.sylaro.stmt.StatementSpec;
import io.sylaro.stmt.SwitchStatement;
import io.sylaro.stmt.TemplateStatement;
import io.sylaro.stmt.ThrowStatement;
import io.sylaro.stmt.WhileStatement;
import io.sylaro.type.ClassSpec;
import io.sylaro.type.InterfaceMethodSpec;
import io.sylaro.type.InterfaceSpec;
import io.sylaro.type.MethodSpec;
import io.sylaro.type.ParameterSpec;

import java.util.List;

public class Shortcuts {

	/**
	 * Same as JavaFile.build: the result has no types and no imports until they are added to it.
	 */
	public static JavaFile JAVA_FILE(String packageName) {
		return JavaFile.build(packageName);
	}

	public static ClassSpec CLASS(String name) {
		return ClassSpec.build(name);
	}

	public static InterfaceSpec INTERFACE(String name) {
		return InterfaceSpec.build(name);
	}

	public static MethodSpec METHOD(String name) {
		return new MethodSpec(name);
	}

	public static InterfaceMethodSpec INTERFACE_METHOD(String name) {
		return new InterfaceMethodSpec(name);
	}

	public static ParameterSpec PARAMETER(Class<?> clazz, String name) {
		return new ParameterSpec(clazz, name);
	}

	/**
	 * The varArgs flag is passed through unchanged; the two-argument overload leaves that choice
	 * to the ParameterSpec constructor.
	 */
	public static ParameterSpec PARAMETER(Class<?> clazz, String name, boolean varArgs) {
		return new ParameterSpec(clazz, name, varArgs);
	}

	public static AssignStatement ASSIGN(JavaExpr left, JavaExpr right) {
		return new AssignStatement(left, right);
	}

	public static NewAssignStatement NEW_ASSIGN(Class<?> clazz, String name, JavaExpr right) {
		return new NewAssignStatement(clazz, name, right);
	}

	/**
	 * The String overload takes the type as text rather than as a Class, for types that are not on
	 * the generator's classpath.
	 */
	public static NewAssignStatement NEW_ASSIGN(String clazz, String name, JavaExpr right) {
		return new NewAssignStatement(clazz, name, right);
	}

	public static NewAssignStatement NEW_ASSIGN(Class<?> clazz, Class<?> genericClass, String name, JavaExpr right) {
		return new NewAssignStatement(clazz, genericClass, name, right);
	}

	/**
	 * A call with no arguments passes an empty array, never null, because that is how Java varargs
	 * work.
	 */
	public static CallMethodJExpr CALL(String name, JavaExpr... parameters) {
		return new CallMethodJExpr(name, parameters);
	}

	public static CallLambdaJExpr CALL_LAMBDA(String name, JavaExpr... parameters) {
		return new CallLambdaJExpr(name, parameters);
	}

	public static NewExpr NEW(Class<?> clazz, JavaExpr... parameters) {
		return new NewExpr(clazz, parameters);
	}

	public static TypeName TYPE(Class<?> clazz) {
		return new TypeName(clazz);
	}

	/**
	 * The String overloads of TYPE and TYPE_CLASS take a full class name, mirroring the Class
	 * overloads.
	 */
	public static TypeName TYPE(String classFullName) {
		return new TypeName(classFullName);
	}

	public static TypeClass TYPE_CLASS(Class<?> clazz) {
		return new TypeClass(clazz);
	}

	public static TypeClass TYPE_CLASS(String classFullName) {
		return new TypeClass(classFullName);
	}

	// shortcuts of expressions
	public static VariableJExpr VAR(String name) {
		return new VariableJExpr(name);
	}

	public static IntegerJExpr INT(int number) {
		return new IntegerJExpr(number);
	}

	public static LongJExpr LONG(long number) {
		return new LongJExpr(number);
	}

	public static DoubleJExpr DOUBLE(double number) {
		return new DoubleJExpr(number);
	}

	/**
	 * The text is written into a BigDecimal string constructor in the output, so DECIMAL("0.10")
	 * renders new BigDecimal("0.10") and keeps the scale that the literal gives.
	 */
	public static DecimalJExpr DECIMAL(String text) {
		return new DecimalJExpr(text);
	}

	public static StringJExpr STRING(String text) {
		return new StringJExpr(text);
	}

	public static BooleanJExpr BOOLEAN(boolean value) {
		return new BooleanJExpr(value);
	}

	public static BracketJExpr BRACKET(JavaExpr expr) {
		return new BracketJExpr(expr);
	}

	/**
	 * The parameters string is written as given, so "x" renders x -> ... and "(a, b)" renders (a,
	 * b) -> ...; you must supply any parentheses yourself.
	 */
	public static ShortLambdaExpr LAMBDA(String parameters, JavaExpr expr) {
		return new ShortLambdaExpr(parameters, expr);
	}

	/**
	 * With a target type, the lambda is wrapped in a cast that uses the class's simple name, e.g.
	 * (Runnable)(() -> ...).
	 */
	public static ShortLambdaExpr LAMBDA(Class targetType, String parameters, JavaExpr expr) {
		return new ShortLambdaExpr(targetType, parameters, expr);
	}

	/**
	 * With no parameters the lambda renders as () -> expr.
	 */
	public static ShortLambdaExpr LAMBDA(JavaExpr expr) {
		return new ShortLambdaExpr(expr);
	}

	/**
	 * Builds a block-bodied lambda; its statements are written one per line at one extra level of
	 * indentation inside braces.
	 */
	public static LongLambdaExpr LAMBDA(String parameters, StatementSpec... stmts) {
		return new LongLambdaExpr(parameters, stmts);
	}

	public static LambdaMethodExpr LAMBDA_METHOD(JavaExpr obj, String method) {
		return new LambdaMethodExpr(obj, method);
	}

	public static LongLambdaExpr LAMBDA(List<StatementSpec> lambdaSts) {
		return new LongLambdaExpr(lambdaSts);
	}

	public static IfStatement IF(JavaExpr condition, StatementSpec... stmts) {
		return new IfStatement(condition, stmts);
	}

	public static WhileStatement WHILE(JavaExpr condition, StatementSpec... stmts) {
		return new WhileStatement(condition, stmts);
	}

	public static SwitchStatement SWITCH(JavaExpr condition) {
		return new SwitchStatement(condition);
	}

	public static ThrowStatement THROW(JavaExpr object) {
		return new ThrowStatement(object);
	}

	public static BlankLineStatement BLANK_LINE() {
		return new BlankLineStatement();
	}

	public static ReturnStatement RETURN(JavaExpr value) {
		return new ReturnStatement(value);
	}

	/**
	 * The no-argument form gives a ReturnStatement built without a value.
	 */
	public static ReturnStatement RETURN() {
		return new ReturnStatement();
	}

	/**
	 * The operator text is passed through as given; wrap the result in BRACKET when precedence
	 * needs parentheses, since BRACKET writes them around any expression.
	 */
	public static OperatorJExpr OPT(JavaExpr left, String opt, JavaExpr right) {
		return new OperatorJExpr(left, opt, right);
	}

	/**
	 * Format and arguments are passed through unchanged to TemplateStatement.
	 */
	public static TemplateStatement TEMPLATE(String format, Object... args) {
		return new TemplateStatement(format, args);
	}

	/**
	 * CODE takes raw source text; no imports are derived from it, so add those on the JavaFile.
	 */
	public static CodeStatement CODE(String code) {
		return new CodeStatement(code);
	}

}
