package unnamed;

import java.io.File;

/**
 * A plugin bundle in the library; the bundle scanner reads it.
 */
public class PluginBundleEntry extends PluginFileEntry
{
   public PluginBundleEntry(LibraryIndex index, File file)
   {
      super(index, file);
   }
}
