package unnamed;

/** The expression types of the lanes, and the shape of a curved span. */
public final class ExpressionTypes
{
   private static final ExpressionType TRANSPOSE = new ExpressionType("Transpose"), GAIN = new ExpressionType("Gain"),
      PAN = new ExpressionType("Pan"), TIMBRE = new ExpressionType("Timbre"), PRESSURE = new ExpressionType("Pressure"),
      FORMANT = new ExpressionType("Formant");

   private ExpressionTypes()
   {
   }

   public static ExpressionType transpose()
   {
      return TRANSPOSE;
   }

   public static ExpressionType gain()
   {
      return GAIN;
   }

   public static ExpressionType pan()
   {
      return PAN;
   }

   public static ExpressionType timbre()
   {
      return TIMBRE;
   }

   public static ExpressionType pressure()
   {
      return PRESSURE;
   }

   public static ExpressionType formant()
   {
      return FORMANT;
   }

   /**
    * The shaped position (0..1) at the position of a span: a tension of 0 is straight, a positive
    * one bends the curve up early, a negative one late.
    */
   public static double shapeCurve(double position, double tension)
   {
      if (tension == 0)
         return position;
      double k = Math.exp(tension * 4);
      return (Math.pow(k, position) - 1) / (k - 1);
   }
}
