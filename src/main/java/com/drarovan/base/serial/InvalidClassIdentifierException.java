package com.drarovan.base.serial;

/** Reading a stored document failed: invalid class identifier. */
public class InvalidClassIdentifierException extends InvalidDocumentException
{
}
