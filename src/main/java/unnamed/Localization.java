package unnamed;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The text of a key in the user's language, from the "localization" bundle; the key itself where
 * no bundle holds it.
 */
public final class Localization
{
   private Localization()
   {
   }

   public static String lookup(String key)
   {
      try
      {
         return ResourceBundle.getBundle("localization").getString(key);
      }
      catch (MissingResourceException e)
      {
         return key;
      }
   }

   public static String translate(String key)
   {
      return lookup(key);
   }
}
