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
         report("check");
      return condition;
   }

   /** The parameter units' spelling of {@link #check(boolean)}. */
   public static boolean verify(boolean condition)
   {
      return check(condition);
   }

   /**
    * The same check made through a module's key: the report also names the key, the tag, the
    * level and the message.
    */
   public static boolean check(boolean condition, String source, String tag, Object level, String message)
   {
      if (!condition)
         report(source + " " + tag + " " + level + " check \"" + message + "\"");
      return condition;
   }

   private static void report(String what)
   {
      java.util.List<StackTraceElement> at = StackWalker.getInstance().walk(frames -> frames
         .dropWhile(frame -> frame.getClassName().equals(Asserts.class.getName())).limit(3)
         .map(StackWalker.StackFrame::toStackTraceElement).toList());
      LOG.warning(what + " failed at " + at);
   }

   /** The layout helpers' spelling of {@link #check(boolean)}. */
   public static boolean holds(boolean condition)
   {
      return check(condition);
   }
}
