package com.drarovan.base.serial.file;

/** Reading a stored document failed: invalid file header. */
public class InvalidFileHeaderException extends com.drarovan.base.serial.InvalidDocumentException
{
}
