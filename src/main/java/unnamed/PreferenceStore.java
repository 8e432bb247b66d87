package unnamed;

/** A preference module's check: it returns the condition and reports a false one, with its key. */
public class PreferenceStore
{
   private final String source;

   PreferenceStore(String source)
   {
      this.source = source;
   }

   public boolean check(String tag, Severity severity, boolean condition, String message)
   {
      return Asserts.check(condition, source, tag, severity, message);
   }
}
