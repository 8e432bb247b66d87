package unnamed;

/**
 * A piece of an expression curve: from its time on, the span between two points (the right one
 * null after the last point), at a shaped position (value, 0 at the left point, 1 at the right)
 * rising with a slope.
 */
public class CurveSegment
{
   private double time;
   private final CurvePoint left;
   private final CurvePoint right;
   private double value;
   private double slope;

   public CurveSegment(double time, CurvePoint left, CurvePoint right, double value)
   {
      this.time = time;
      this.left = left;
      this.right = right;
      this.value = value;
   }

   public double getTime()
   {
      return time;
   }

   public void setTime(double time)
   {
      this.time = time;
   }

   public double getValue()
   {
      return value;
   }

   public void setValue(double value)
   {
      this.value = value;
   }

   public double getSlope()
   {
      return slope;
   }

   public void setSlope(double slope)
   {
      this.slope = slope;
   }

   public CurvePoint getLeft()
   {
      return left;
   }

   public CurvePoint getRight()
   {
      return right;
   }

   public boolean hasRight()
   {
      return right != null;
   }
}
