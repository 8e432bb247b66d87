package com.drarovan.base.serial.file;

import com.drarovan.base.serial.PropertyKey;

/**
 * The stored property of the key that is read is not there.
 */
public class MissingPropertyElementException extends Exception
{
   public MissingPropertyElementException(PropertyKey key, String message)
   {
      super(message);
   }
}
