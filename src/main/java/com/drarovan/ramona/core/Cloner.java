package com.drarovan.ramona.core;

/**
 * The copier under the name the device templates use: a {@link CopyFactory}.
 */
public class Cloner extends CopyFactory
{
   public <T extends ChainContext> T cloneObject(T source)
   {
      return copy(source);
   }
}
