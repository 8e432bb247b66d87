package unnamed;

/** A kind of expression an event's lane carries. */
public final class ExpressionType
{
   private final String name;

   ExpressionType(String name)
   {
      this.name = name;
   }

   @Override
   public String toString()
   {
      return name;
   }
}
