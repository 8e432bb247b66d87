package unnamed;

/** Maps a selection to the key its bindings are held under: the selection's path. */
public final class BindingMapper
{
   private final String key;

   private BindingMapper(String key)
   {
      this.key = key;
   }

   public static BindingMapper forContainer(AbstractSelectionContainer container)
   {
      return new BindingMapper(getKey(container));
   }

   public static String getKey(AbstractSelectionContainer container)
   {
      return container.getPath();
   }

   public String getKey()
   {
      return key;
   }
}
