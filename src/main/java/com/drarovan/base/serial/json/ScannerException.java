package com.drarovan.base.serial.json;

/** Reading a stored document failed: scanner. */
public class ScannerException extends com.drarovan.base.serial.InvalidDocumentException
{
}
