package com.drarovan.ramona.serial;

/**
 * Reads a model object's stored document; handed to the object's read method.
 */
public interface DocumentReader
{
}
