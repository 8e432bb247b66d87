package com.drarovan.ramona.core;

import java.util.List;

/**
 * An object made of named fields, the ones its format lists.
 */
public class DataObject
{
   private final List<String> fields;

   protected DataObject(List<String> fields)
   {
      this.fields = List.copyOf(fields);
   }

   public List<String> getFieldNames()
   {
      return fields;
   }
}
