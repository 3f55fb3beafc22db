/*
 * Common contract for emitable type declarations whose name can be read and replaced.
 */
package io.sylaro.type;

import io.sylaro.CodeEmitable;

public interface TypeSpec extends CodeEmitable {

    String getName();

    void setName(String name);
}
