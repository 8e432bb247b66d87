package unnamed;

/** A library module's check: it returns the condition and reports a false one, with its key. */
public class FeatureSet
{
   private final String source;

   FeatureSet(String source)
   {
      this.source = source;
   }

   public boolean isEnabled(String tag, VersionLevel level, boolean condition, String message)
   {
      return Asserts.check(condition, source, tag, level, message);
   }
}
