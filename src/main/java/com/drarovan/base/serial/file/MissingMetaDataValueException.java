package com.drarovan.base.serial.file;

/**
 * A metadata value that a stored document must hold is missing.
 */
public class MissingMetaDataValueException extends Exception
{
}
