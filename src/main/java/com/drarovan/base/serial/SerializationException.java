package com.drarovan.base.serial;

/**
 * A document could not be written or read in its serial form.
 */
public class SerializationException extends Exception
{
   public SerializationException(String message)
   {
      super(message);
   }
}
