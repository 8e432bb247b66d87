package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A point of a curve: a time and a value, in at most one {@link PointList}. Lanes, curve editors
 * and parameters hold it.
 */
public class Breakpoint extends ChainContext implements BreakpointRef
{
   private static final double TOLERANCE = 0.001;

   private double time;
   private double value;
   PointList list;

   protected Breakpoint()
   {
   }

   public Breakpoint(double time, double value)
   {
      this.time = time;
      this.value = value;
   }

   public double time()
   {
      return time;
   }

   public double value(CurveScale scale)
   {
      return value;
   }

   public void setTime(double time)
   {
      this.time = time;
   }

   public void setValue(double value, CurveScale scale)
   {
      this.value = value;
   }

   @Override
   public double getTime()
   {
      return time();
   }

   @Override
   public void setPointTime(double time)
   {
      setTime(time);
   }

   /** The list holding the point, or null. */
   public PointList list()
   {
      return list;
   }

   public PointList owner()
   {
      return list;
   }

   public Breakpoint copy()
   {
      return new Breakpoint(time, value);
   }

   /** Takes the other point's value (the point stays where it is). */
   public void attach(Breakpoint other)
   {
      value = other.value;
   }

   public void absorb(Breakpoint other)
   {
      attach(other);
   }

   /** The point at the time on the straight line from this point to the other. */
   public Breakpoint interpolate(Breakpoint other, double time, CurveScale scale)
   {
      return new Breakpoint(time, lineAt(this, other, time));
   }

   /** Whether the point lies on the segment between the two points. */
   public boolean isBetween(Breakpoint left, Breakpoint right, CurveScale scale)
   {
      return time >= left.time && time <= right.time && fitsBetween(left, right, scale);
   }

   /** Whether the point lies on the line through the two points. */
   public boolean fitsBetween(Breakpoint left, Breakpoint right, CurveScale scale)
   {
      return Math.abs(value - lineAt(left, right, time)) < TOLERANCE;
   }

   private static double lineAt(Breakpoint a, Breakpoint b, double time)
   {
      double span = b.time - a.time;
      return span == 0 ? b.value : a.value + (time - a.time) / span * (b.value - a.value);
   }
}
