package unnamed;

/** The tools' spelling of {@link Localization#translate(String)}. */
public final class Strings
{
   private Strings()
   {
   }

   public static String localize(String key)
   {
      return Localization.translate(key);
   }
}
