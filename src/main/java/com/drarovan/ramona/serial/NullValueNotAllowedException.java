package com.drarovan.ramona.serial;

/** Reading a stored document failed: null value not allowed. */
public class NullValueNotAllowedException extends com.drarovan.base.serial.InvalidDocumentException
{
}
