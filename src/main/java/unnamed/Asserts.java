package unnamed;

import java.util.logging.Logger;

/**
 * The check that model code makes inside its assertions: it returns the condition it is given and
 * reports a false one, with the places that led to the check.
 */
public final class Asserts
{
   private static final Logger LOG = Logger.getLogger("checks");

   private Asserts()
   {
   }

   public static boolean check(boolean condition)
   {
      if (!condition)
      {
         java.util.List<StackTraceElement> at = StackWalker.getInstance().walk(frames -> frames.skip(1).limit(3)
            .map(StackWalker.StackFrame::toStackTraceElement).toList());
         LOG.warning("check failed at " + at);
      }
      return condition;
   }
}
