package com.drarovan.base.serial.file;

import java.util.Map;

/**
 * Any serial object that implements this class will have a {@code Map<String, String>} that can be set or retrieved at runtime.
 * 
 */
public interface MetaDataHolder
{
   public Map<String, String> getMetaData();
   
   /**
    * May reject the map when a value is invalid or missing.
    */
   public void setMetaData(Map<String, String> metaData) throws InvalidMetaDataValueException, MissingMetaDataValueException;
}
