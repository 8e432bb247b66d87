package com.drarovan.ramona.core;

/** An invariant of a model object does not hold. */
public class InvariantFailedException extends Exception
{
}
