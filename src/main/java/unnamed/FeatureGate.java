package unnamed;

/** A theme module's check: it returns the condition and reports a false one, with its key. */
public class FeatureGate
{
   private final String source;

   FeatureGate(String source)
   {
      this.source = source;
   }

   public boolean check(String tag, ReleaseLevel level, boolean condition, String message)
   {
      return Asserts.check(condition, source, tag, level, message);
   }

   public boolean isEnabled(String tag, ReleaseLevel level, boolean condition, String message)
   {
      return check(tag, level, condition, message);
   }
}
