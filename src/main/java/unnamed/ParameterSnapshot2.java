/*
 * A value range extended with a control curve, a display curve, a unit and a bar mode that starts
 * as MIN. Instances come from the static factories, and normalize and denormalize map linearly
 * between the range and fractions of it.
 */
package unnamed;

/**
 * A numeric parameter's range with the curves of its control and display, and its unit.
 */
public class ParameterSnapshot2 extends ValueRange implements ParameterInfo
{
   private final CurveType curve;
   private final CurveType displayCurve;
   private final Unit unit;
   private Mode mode = Mode.MIN;

   protected ParameterSnapshot2(double min, double max, double defaultValue, CurveType curve, CurveType displayCurve, Unit unit)
   {
      super(min, max, defaultValue);
      this.curve = curve;
      this.displayCurve = displayCurve;
      this.unit = unit;
   }

   public static ParameterSnapshot2 of(double min, double max, double defaultValue, CurveType curve, CurveType displayCurve, Unit unit)
   {
      return new ParameterSnapshot2(min, max, defaultValue, curve, displayCurve, unit);
   }

   /** A range shown from the given point of its bar. */
   public static ParameterSnapshot2 of(double min, double max, double defaultValue, CurveType curve, CurveType displayCurve, Unit unit, Mode mode)
   {
      ParameterSnapshot2 snapshot = of(min, max, defaultValue, curve, displayCurve, unit);
      // mode is not final only so this overload can set it after construction; every other factory
      // leaves it at MIN.
      snapshot.mode = mode;
      return snapshot;
   }

   public static ParameterSnapshot2 create(double min, double max, double defaultValue, CurveType curve, CurveType displayCurve, Unit unit)
   {
      // Forwards to the six-argument of, so the mode stays MIN.
      return of(min, max, defaultValue, curve, displayCurve, unit);
   }

   public CurveType getCurve()
   {
      return curve;
   }

   public Unit getUnit()
   {
      return unit;
   }

   public Mode getMode()
   {
      return mode;
   }

   public double normalize(double value)
   {
      // Linear map: with min 20 and max 100, the value 60 gives 40 / 80 = 0.5. If min equals max,
      // the division by zero yields NaN or infinity rather than an exception.
      return (value - getMin()) / (getMax() - getMin());
   }

   public double denormalize(double fraction)
   {
      // Inverse of normalize: fraction 0.5 over 20..100 gives 20 + 0.5 * 80 = 60. Fractions
      // outside 0..1 map outside the range, since nothing clamps them.
      return getMin() + fraction * (getMax() - getMin());
   }
}
