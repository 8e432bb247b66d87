/*
 * Holds one shared Style named "default", made when the class loads.
 */
package unnamed;

/** The toolkit's default style. */
public final class DefaultStyle
{
   private static final Style STYLE = new Style("default");

   private DefaultStyle()
   {
   }

   public static Style get()
   {
      return STYLE;
   }
}
