package com.drarovan.base.serial.file;

/** Reading a stored document failed: unknown serialization format. */
public class UnknownSerializationFormatException extends com.drarovan.base.serial.InvalidDocumentException
{
}
