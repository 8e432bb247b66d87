package unnamed;

/** An observable time range: its start and end. */
public class RangeValue extends ObservableValue<double[]>
{
   public RangeValue(double start, double end)
   {
      super(new double[] { start, end });
   }
}
