package com.drarovan.base.serial;

/** Reading a stored document failed: cannot convert type. */
public class CannotConvertTypeException extends InvalidDocumentException
{
}
