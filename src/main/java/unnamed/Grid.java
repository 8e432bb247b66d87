package unnamed;

/** A time grid of cells of a unit: snapping rounds to the nearest line when magnetic, else down. */
public record Grid(double unit)
{
   public double snap(double time, boolean magnetic)
   {
      double cells = time / unit;
      return (magnetic ? Math.round(cells) : Math.floor(cells)) * unit;
   }
}
