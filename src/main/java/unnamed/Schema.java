package unnamed;

/**
 * The schema the classes belong to; its library holds the built-in classes others derive from.
 */
public final class Schema
{
   public static final Schema INSTANCE = new Schema();

   private final ClassLibrary library = new ClassLibrary();

   private Schema()
   {
   }

   public ClassLibrary getLibrary()
   {
      return library;
   }

   public ClassLibrary getBuiltinTypes()
   {
      return getLibrary();
   }

   public ClassLibrary getCoreTypes()
   {
      return getLibrary();
   }
}
