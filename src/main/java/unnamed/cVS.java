package unnamed;

/**
 * A group the float_preferences module depends on: it adds the "gui_preferences" preference node to its
 * registry. It holds no entries; that the node is its id is this codebase's reading.
 */
public final class cVS extends PreferenceGroup
{
   private cVS()
   {
      super("gui_preferences");
   }

   /** Adds the group and its node to the registry, at most once. */
   public static void register(PreferenceRegistry registry)
   {
      if (registry.find("gui_preferences") == null)
      {
         registry.add(new cVS());
         registry.addNode("gui_preferences");
      }
   }
}
