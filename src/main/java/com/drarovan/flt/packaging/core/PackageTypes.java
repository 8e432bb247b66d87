package com.drarovan.flt.packaging.core;

/**
 * The types of the program's document packages.
 */
public final class PackageTypes
{
   public static final String DEVICE_DOCUMENT = "device_document";

   private PackageTypes()
   {
   }
}
