package com.drarovan.ramona.serial;

/** Reading a stored document failed: unknown enum value. */
public class UnknownEnumValueException extends com.drarovan.base.serial.InvalidDocumentException
{
}
