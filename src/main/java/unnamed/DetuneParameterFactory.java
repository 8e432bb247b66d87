package unnamed;

/**
 * Creates a detune parameter: -100 to 100 cents, starting at 0.
 */
public final class DetuneParameterFactory
{
   private DetuneParameterFactory()
   {
   }

   public static NumberParameter create(String name)
   {
      return NumberParameter.create(name, ParameterSnapshot2.of(-100, 100, 0, CurveType.LINEAR, CurveType.LINEAR, Unit.CENTS));
   }
}
