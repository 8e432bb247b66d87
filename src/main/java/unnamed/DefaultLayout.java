package unnamed;

/** The toolkit's default layout: children one below the other. */
public final class DefaultLayout
{
   private static final DefaultLayout LAYOUT = new DefaultLayout();

   private DefaultLayout()
   {
   }

   public static DefaultLayout get()
   {
      return LAYOUT;
   }
}
