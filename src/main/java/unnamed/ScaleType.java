package unnamed;

/**
 * The event devices' name for {@link CurveType}.
 */
public final class ScaleType
{
   public static final CurveType LINEAR = CurveType.LINEAR;

   private ScaleType()
   {
   }
}
