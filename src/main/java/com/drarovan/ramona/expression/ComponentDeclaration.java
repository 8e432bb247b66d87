package com.drarovan.ramona.expression;

/** A node of the expression language, visited by {@link ExpressionVisitor}. */
public interface ComponentDeclaration {
}
