package com.drarovan.ramona.serial;

/** Reading a stored document failed: string too short. */
public class StringTooShortException extends com.drarovan.base.serial.InvalidDocumentException
{
}
