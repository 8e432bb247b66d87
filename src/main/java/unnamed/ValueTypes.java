package unnamed;

/**
 * The value types of events.
 */
public enum ValueTypes
{
   NONE;

   /** The type of an event that carries no value. */
   public static ValueTypes none()
   {
      return NONE;
   }

   /** The spelling of the panel types' triggers. */
   public static ValueTypes voidType()
   {
      return none();
   }
}
