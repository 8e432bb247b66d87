package com.drarovan.base.serial.file;

/** Reading a stored document failed: document conversion. */
public class DocumentConversionException extends com.drarovan.base.serial.InvalidDocumentException
{
}
