package unnamed;

/**
 * A group the float_preferences module depends on: it adds the "float_profile" preference node to its
 * registry. It holds no entries; that the node is its id is this codebase's reading.
 */
public final class pp extends PreferenceGroup
{
   private pp()
   {
      super("float_profile");
   }

   /** Adds the group and its node to the registry, at most once. */
   public static void register(PreferenceRegistry registry)
   {
      if (registry.find("float_profile") == null)
      {
         registry.add(new pp());
         registry.addNode("float_profile");
      }
   }
}
