package com.drarovan.base.serial;

/** Reading a stored document failed: invalid u u i d. */
public class InvalidUUIDException extends InvalidDocumentException
{
}
