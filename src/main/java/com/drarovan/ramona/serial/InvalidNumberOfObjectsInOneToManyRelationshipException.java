package com.drarovan.ramona.serial;

/** Reading a stored document failed: invalid number of objects in one to many relationship. */
public class InvalidNumberOfObjectsInOneToManyRelationshipException extends com.drarovan.base.serial.InvalidDocumentException
{
}
