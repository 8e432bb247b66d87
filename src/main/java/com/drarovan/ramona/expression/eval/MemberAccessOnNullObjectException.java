package com.drarovan.ramona.expression.eval;

/** An error met while an expression is evaluated. */
public class MemberAccessOnNullObjectException extends Exception {
}
