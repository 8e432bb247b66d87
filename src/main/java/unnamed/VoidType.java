package unnamed;

/** The host APIs' spelling of the value type of what returns nothing. */
public final class VoidType
{
   private VoidType()
   {
   }

   public static VoidValueType get()
   {
      return VoidValueType.instance();
   }
}
