package com.drarovan.ramona.serial;

/** Reading a stored document failed: cannot read abstract object. */
public class CannotReadAbstractObjectException extends com.drarovan.base.serial.InvalidDocumentException
{
}
