package unnamed;

/** A module's check: it returns the condition and reports a false one, with its key. */
public class ErrorReporter
{
   private final String source;

   ErrorReporter(String source)
   {
      this.source = source;
   }

   public boolean report(String tag, Severity severity, boolean condition, String message)
   {
      return Asserts.check(condition, source, tag, severity, message);
   }
}
