package unnamed;

/** Where a source sits: its start and end (min, max) and its time, plain and folded into the chain. */
public interface OffsetsProvider
{
   double getMin();

   double getMax();

   double getTime();

   double getFoldedTime();
}
