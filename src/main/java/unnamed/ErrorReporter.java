package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A module's check: it returns the condition and reports a false one, with its key. It also
 * reports errors that are caught where nobody can handle them, to the "errors" logger.
 */
public class ErrorReporter
{
   public static final ErrorReporter DEFAULT = new ErrorReporter("default");

   private final String source;

   ErrorReporter(String source)
   {
      this.source = source;
   }

   public boolean report(String tag, Severity severity, boolean condition, String message)
   {
      return Asserts.check(condition, source, tag, severity, message);
   }

   public void report(Throwable error)
   {
      Logger.getLogger("errors").log(Level.SEVERE, source, error);
   }
}
