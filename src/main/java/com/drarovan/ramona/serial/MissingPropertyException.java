package com.drarovan.ramona.serial;

/** Reading a stored document failed: missing property. */
public class MissingPropertyException extends com.drarovan.base.serial.InvalidDocumentException
{
}
