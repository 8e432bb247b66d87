package unnamed;

import java.util.logging.Logger;

/**
 * The preferences' spelling of {@link Asserts#check(boolean)}, with their debug log.
 */
public final class Diagnostics
{
   /** Debug messages of the preferences, on the "diagnostics" logger. */
   public static final Log LOG = new Log();

   private Diagnostics()
   {
   }

   public static boolean check(boolean condition)
   {
      return Asserts.check(condition);
   }

   public static boolean checkValid(boolean condition)
   {
      return Asserts.check(condition);
   }

   public static final class Log
   {
      private final Logger logger = Logger.getLogger("diagnostics");

      public void debug(String message)
      {
         logger.fine(message);
      }
   }
}
