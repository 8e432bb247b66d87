package com.drarovan.base.serial.json;

/** Reading a stored document failed: value out of range. */
public class ValueOutOfRangeException extends com.drarovan.base.serial.InvalidDocumentException
{
}
