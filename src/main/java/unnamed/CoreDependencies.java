package unnamed;

/** The "float_core_enums" pack the float_core module depends on; it holds no entries of its own. */
public final class CoreDependencies extends Theme
{
   private CoreDependencies()
   {
      super("float_core_enums");
   }

   /** Adds the pack to the registry, at most once. */
   public static void install(ThemeRegistry registry)
   {
      if (registry.find("float_core_enums") == null)
         registry.add(new CoreDependencies());
   }
}
