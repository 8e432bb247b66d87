package unnamed;

/** What text fields need of a parameter: its unit and curve, and its range to normalize against. */
public interface ParameterInfo {
   Unit getUnit();

   CurveType getCurve();

   /** The value as a fraction of the parameter's range. */
   double normalize(double value);

   /** The value at this fraction of the parameter's range. */
   double denormalize(double fraction);
}
