package com.drarovan.base.serial.file;

/**
 * A metadata value of a stored document is not valid.
 */
public class InvalidMetaDataValueException extends Exception
{
}
