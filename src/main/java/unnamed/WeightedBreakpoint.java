package unnamed;

/** A breakpoint with a weight (the pull of its segment); a weighted point never counts as lying on a line. */
public class WeightedBreakpoint extends Breakpoint
{
   private final double weight;

   public WeightedBreakpoint(double time, double value, double weight)
   {
      super(time, value);
      this.weight = weight;
   }

   public double weight()
   {
      return weight;
   }

   @Override
   public Breakpoint copy()
   {
      return new WeightedBreakpoint(time(), value(null), weight);
   }
}
