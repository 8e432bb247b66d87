package com.drarovan.flt.packaging.core;

/**
 * Where the items of a package come from: the package file, by name.
 */
public class PackageSource
{
   private final String name;

   public PackageSource(String name)
   {
      this.name = name;
   }

   public String getName()
   {
      return name;
   }
}
