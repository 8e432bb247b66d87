package com.drarovan.ramona.core;

/**
 * Copies view nodes as {@link CopyFactory} copies model objects.
 */
public class NodeCopier
{
   public <T extends ChainContext> T copy(T source)
   {
      return new CopyFactory().copy(source);
   }
}
