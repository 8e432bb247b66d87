package com.drarovan.base.io;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Where a file of the program lies on disk.
 */
public class FileLocation
{
   private final Path path;

   public FileLocation(Path path)
   {
      this.path = path;
   }

   public Path getPath()
   {
      return path;
   }

   /** The file's size in bytes; fails when there is no such file. */
   public long getSize() throws IOException
   {
      return Files.size(path);
   }
}
