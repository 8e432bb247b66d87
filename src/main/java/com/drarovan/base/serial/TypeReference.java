package com.drarovan.base.serial;

/**
 * A stored type: its id and its name.
 */
public class TypeReference
{
   private final int id;
   private final String name;

   public TypeReference(int id, String name)
   {
      this.id = id;
      this.name = name;
   }

   public int getId()
   {
      return id;
   }

   public String getName()
   {
      return name;
   }
}
