package com.drarovan.ramona.serial;

/** Reading a stored document failed: could not read relationship item. */
public class CouldNotReadRelationshipItemException extends com.drarovan.base.serial.InvalidDocumentException
{
}
