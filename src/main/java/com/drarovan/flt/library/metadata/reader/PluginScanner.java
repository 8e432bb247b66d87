package com.drarovan.flt.library.metadata.reader;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.drarovan.base.io.FileLocation;
import com.drarovan.flt.library.metadata.master.FileMetadata;

/**
 * Reads the metadata of plugin files (name, modification date, a uuid from the path) and keeps it
 * per file until the file is invalidated.
 */
public class PluginScanner
{
   private final Map<File, FileMetadata> metadata = new HashMap<>();

   /** The file's metadata, read from the file the first time it is asked for. */
   public FileMetadata getMetadata(File file)
   {
      return metadata.computeIfAbsent(file, f -> {
         try
         {
            String uuid = UUID.nameUUIDFromBytes(f.getPath().getBytes(StandardCharsets.UTF_8)).toString();
            return FileMetadata.create(new FileLocation(f.toPath()), f.getName(),
               Instant.ofEpochMilli(f.lastModified()).toString(), null, null, null, null, null, uuid);
         }
         catch (IOException e)
         {
            throw new UncheckedIOException(e);
         }
      });
   }

   public boolean isKnown(File file)
   {
      return metadata.containsKey(file);
   }

   /** Drops what is kept of the file, so that it is read again. */
   public void invalidate(File file)
   {
      metadata.remove(file);
   }
}
