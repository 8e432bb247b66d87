package com.drarovan.base.serial.file;

/** Reading a stored document failed: invalid document version. */
public class InvalidDocumentVersionException extends com.drarovan.base.serial.InvalidDocumentException
{
}
