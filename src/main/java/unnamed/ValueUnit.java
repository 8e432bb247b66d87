package unnamed;

/**
 * The event devices' name for {@link Unit}.
 */
public final class ValueUnit
{
   public static final Unit SECONDS = Unit.SECONDS;

   private ValueUnit()
   {
   }
}
