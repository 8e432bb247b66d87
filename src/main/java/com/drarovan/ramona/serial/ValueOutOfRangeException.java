package com.drarovan.ramona.serial;

/** Reading a stored document failed: value out of range. */
public class ValueOutOfRangeException extends com.drarovan.base.serial.InvalidDocumentException
{
}
