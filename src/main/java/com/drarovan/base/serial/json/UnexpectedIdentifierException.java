package com.drarovan.base.serial.json;

/** Reading a stored document failed: unexpected identifier. */
public class UnexpectedIdentifierException extends com.drarovan.base.serial.InvalidDocumentException
{
}
