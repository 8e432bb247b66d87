package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A kind of folder in the user's data folder: the names it goes by, the paths it lies at below
 * the data folder, its display name, and the aliases it is found under (its folder names first).
 */
public abstract class DataFolderType
{
   public abstract String[] getFolderNames();

   public abstract String[] getFolderPaths();

   public abstract String getDisplayName();

   protected void collectAliases(List list)
   {
      list.addAll(Arrays.asList(getFolderNames()));
   }

   public List<String> getAliases()
   {
      List<String> aliases = new ArrayList<>();
      collectAliases(aliases);
      return aliases;
   }
}
