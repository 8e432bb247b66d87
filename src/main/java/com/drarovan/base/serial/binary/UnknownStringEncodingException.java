package com.drarovan.base.serial.binary;

/** Reading a stored document failed: unknown string encoding. */
public class UnknownStringEncodingException extends com.drarovan.base.serial.InvalidDocumentException
{
}
