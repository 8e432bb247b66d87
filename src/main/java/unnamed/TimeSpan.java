package unnamed;

/** A span of time: its start and duration. */
public record TimeSpan(double start, double duration)
{
   public double getStart()
   {
      return start;
   }

   public double getDuration()
   {
      return duration;
   }
}
