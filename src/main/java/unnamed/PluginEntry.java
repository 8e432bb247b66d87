package unnamed;

import java.io.File;

/**
 * A plugin file in the library.
 */
public class PluginEntry extends PluginFileEntry
{
   public PluginEntry(LibraryIndex index, File file)
   {
      super(index, file);
   }
}
