package unnamed;

import java.io.File;

/**
 * One of several plugins inside a plugin file, known by its sub id.
 */
public class SubPluginEntry extends PluginFileEntry
{
   private final String subId;

   public SubPluginEntry(LibraryIndex index, File file, String subId)
   {
      super(index, file);
      this.subId = subId;
   }

   public String getSubId()
   {
      return subId;
   }
}
