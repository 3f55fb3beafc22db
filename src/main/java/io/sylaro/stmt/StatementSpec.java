package io.sylaro.stmt;

import io.sylaro.CodeEmitable;

/**
 * 语句，代表一个完整语句，必需总是以行尾的分号结束;
 * 一个完整语句可能包括控制语句（如if,switch等代码块）
 */
public interface StatementSpec extends CodeEmitable {

}
