package unnamed;

import java.io.File;

/**
 * The library node of a plugin file found by a location's index.
 */
public class PluginFileEntry extends XML
{
   private final LibraryIndex index;
   private final File file;

   public PluginFileEntry(LibraryIndex index, File file)
   {
      super(file.getName());
      this.index = index;
      this.file = file;
   }

   public LibraryIndex getIndex()
   {
      return index;
   }

   public File getFile()
   {
      return file;
   }

   /** The path the index knows the entry under. */
   public String getPath()
   {
      return file.getPath();
   }
}
