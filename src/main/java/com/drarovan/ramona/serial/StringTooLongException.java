package com.drarovan.ramona.serial;

/** Reading a stored document failed: string too long. */
public class StringTooLongException extends com.drarovan.base.serial.InvalidDocumentException
{
}
