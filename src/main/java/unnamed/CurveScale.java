package unnamed;

/** The scale of a curve's values: it makes the curve's points and says whether the curve may be retimed. */
public class CurveScale
{
   private final boolean retime;

   public CurveScale(boolean retime)
   {
      this.retime = retime;
   }

   public Breakpoint createBreakpoint(double time, double value, double weight)
   {
      return weight == 0 ? new Breakpoint(time, value) : new WeightedBreakpoint(time, value, weight);
   }

   public boolean supportsRetime()
   {
      return retime;
   }
}
