package unnamed;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Translates the program's text keys through its translation table ("translations" bundle); a key
 * the table lacks, or any key while there is no table, stands for itself.
 */
public final class Localizer
{
   private Localizer()
   {
   }

   public static String translate(String key)
   {
      try
      {
         return ResourceBundle.getBundle("translations").getString(key);
      }
      catch (MissingResourceException e)
      {
         return key;
      }
   }
}
