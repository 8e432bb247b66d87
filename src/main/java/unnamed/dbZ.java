package unnamed;

/**
 * A group the float_preferences module depends on: it adds the "settings" preference node to its
 * registry. It holds no entries; that the node is its id is this codebase's reading.
 */
public final class dbZ extends PreferenceGroup
{
   private dbZ()
   {
      super("settings");
   }

   /** Adds the group and its node to the registry, at most once. */
   public static void register(PreferenceRegistry registry)
   {
      if (registry.find("settings") == null)
      {
         registry.add(new dbZ());
         registry.addNode("settings");
      }
   }
}
