package com.drarovan.base.serial.file;

import com.drarovan.base.serial.PropertyKey;

/**
 * The stored property of the key does not hold the type of value it is read as.
 */
public class IncorrectPropertyElementTypeException extends Exception
{
   public IncorrectPropertyElementTypeException(PropertyKey key, String message)
   {
      super(message);
   }
}
