package com.drarovan.base.serial.file;

/** Reading a stored document failed: unnamed meta value. */
public class UnnamedMetaValueException extends com.drarovan.base.serial.InvalidDocumentException
{
}
