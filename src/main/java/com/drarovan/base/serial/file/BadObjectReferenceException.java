package com.drarovan.base.serial.file;

import com.drarovan.base.serial.PropertyKey;

/**
 * A stored property of the key refers to something that cannot be; the message says what.
 */
public class BadObjectReferenceException extends Exception
{
   public BadObjectReferenceException(PropertyKey key, String message)
   {
      super(message);
   }
}
