package com.drarovan.base.serial.binary;

/** Reading a stored document failed: invalid char in string. */
public class InvalidCharInStringException extends com.drarovan.base.serial.InvalidDocumentException
{
}
