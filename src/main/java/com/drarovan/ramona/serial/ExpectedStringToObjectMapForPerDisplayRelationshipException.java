package com.drarovan.ramona.serial;

/** Reading a stored document failed: expected string to object map for per display relationship. */
public class ExpectedStringToObjectMapForPerDisplayRelationshipException extends com.drarovan.base.serial.InvalidDocumentException
{
}
