package com.drarovan.base.io;

import java.io.IOException;

/**
 * The bytes of a file.
 */
public class ByteSource
{
   private final FileLocation location;

   public ByteSource(FileLocation location)
   {
      this.location = location;
   }

   /** How many bytes there are; fails when the file is not there. */
   public long size() throws IOException
   {
      return location.getSize();
   }
}
