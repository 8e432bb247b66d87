package com.drarovan.base.serial.file;

import com.drarovan.base.serial.PropertyKey;

/**
 * A property was to be added under a key that the content already holds.
 */
public class PropertyAlreadyExistsException extends Exception
{
   public PropertyAlreadyExistsException(PropertyKey key, String message)
   {
      super(key + " already exists" + (message.isEmpty() ? "" : ": " + message));
   }
}
