package com.drarovan.ramona.serial;

/** Reading a stored document failed: unknown class i d. */
public class UnknownClassIDException extends com.drarovan.base.serial.InvalidDocumentException
{
}
