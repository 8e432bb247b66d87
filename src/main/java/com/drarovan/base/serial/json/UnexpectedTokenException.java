package com.drarovan.base.serial.json;

/** Reading a stored document failed: unexpected token. */
public class UnexpectedTokenException extends com.drarovan.base.serial.InvalidDocumentException
{
}
