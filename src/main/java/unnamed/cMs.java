package unnamed;

/**
 * A group the float_preferences module depends on: it adds the "debugger_widget_state" preference node to its
 * registry. It holds no entries; that the node is its id is this codebase's reading.
 */
public final class cMs extends PreferenceGroup
{
   private cMs()
   {
      super("debugger_widget_state");
   }

   /** Adds the group and its node to the registry, at most once. */
   public static void register(PreferenceRegistry registry)
   {
      if (registry.find("debugger_widget_state") == null)
      {
         registry.add(new cMs());
         registry.addNode("debugger_widget_state");
      }
   }
}
