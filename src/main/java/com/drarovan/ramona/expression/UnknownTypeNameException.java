package com.drarovan.ramona.expression;

/** An expression names a type that is not known. */
public class UnknownTypeNameException extends Exception {
}
