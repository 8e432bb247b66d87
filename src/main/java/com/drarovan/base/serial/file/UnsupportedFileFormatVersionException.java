package com.drarovan.base.serial.file;

/** Reading a stored document failed: unsupported file format version. */
public class UnsupportedFileFormatVersionException extends com.drarovan.base.serial.InvalidDocumentException
{
}
