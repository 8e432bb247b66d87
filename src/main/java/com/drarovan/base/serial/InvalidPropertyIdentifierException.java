package com.drarovan.base.serial;

/** Reading a stored document failed: invalid property identifier. */
public class InvalidPropertyIdentifierException extends InvalidDocumentException
{
}
