package io.sylaro.type;

import io.sylaro.CodeEmitter;

/**
 * A constructor: a method whose header has no return type.
 */
public class ConstructorSpec extends MethodSpec {

    public ConstructorSpec(String name) {
        super(name);
    }

    /**
     * Skips both the type and its trailing space, so the header reads Color(int code, String
     * label).
     */
    @Override
    protected void emitReturnType(CodeEmitter emitter) {
    }
}
