package com.drarovan.base.serial.json;

/** Reading a stored document failed: unknown type identifier. */
public class UnknownTypeIdentifierException extends com.drarovan.base.serial.InvalidDocumentException
{
}
