package com.drarovan.ramona.serial;

/** Reading a stored document failed: unexpected object type. */
public class UnexpectedObjectTypeException extends com.drarovan.base.serial.InvalidDocumentException
{
}
