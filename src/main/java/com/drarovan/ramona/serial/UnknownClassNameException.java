package com.drarovan.ramona.serial;

/** Reading a stored document failed: unknown class name. */
public class UnknownClassNameException extends com.drarovan.base.serial.InvalidDocumentException
{
}
