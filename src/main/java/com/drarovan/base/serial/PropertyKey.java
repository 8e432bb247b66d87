package com.drarovan.base.serial;

/**
 * The key of a property in a stored document: its name and its id. Two keys with the same name
 * and id are the same key.
 */
public class PropertyKey
{
   private final String name;
   private final int id;

   public PropertyKey(String name, int id)
   {
      this.name = name;
      this.id = id;
   }

   public String getName()
   {
      return name;
   }

   public int getId()
   {
      return id;
   }

   @Override
   public boolean equals(Object other)
   {
      return other instanceof PropertyKey && ((PropertyKey) other).id == id && ((PropertyKey) other).name.equals(name);
   }

   @Override
   public int hashCode()
   {
      return name.hashCode() * 31 + id;
   }

   @Override
   public String toString()
   {
      return name + "(" + id + ")";
   }
}
