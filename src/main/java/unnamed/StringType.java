package unnamed;

/** The host APIs' spelling of the string value type. */
public final class StringType
{
   private StringType()
   {
   }

   public static StringValueType get()
   {
      return StringValueType.instance();
   }
}
