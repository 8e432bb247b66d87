package com.drarovan.base.serial.file;

/** Reading a stored document failed: incorrect magin number. */
public class IncorrectMaginNumberException extends com.drarovan.base.serial.InvalidDocumentException
{
}
