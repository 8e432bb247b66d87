package com.drarovan.base.serial;

/**
 * Reading a stored document failed because the document is not valid.
 */
public class InvalidDocumentException extends Exception
{
}
