package com.drarovan.base.serial.file;

/** Reading a stored document failed: invalid meta data class name. */
public class InvalidMetaDataClassNameException extends com.drarovan.base.serial.InvalidDocumentException
{
}
