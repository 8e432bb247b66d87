package com.drarovan.base.serial.json;

/** Reading a stored document failed: invalid item found in object list. */
public class InvalidItemFoundInObjectListException extends com.drarovan.base.serial.InvalidDocumentException
{
}
