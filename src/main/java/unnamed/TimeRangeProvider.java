package unnamed;

/** A source's offsets with its play position, plain and folded into the chain. */
public interface TimeRangeProvider extends OffsetsProvider
{
   double getPosition();

   double getFoldedPosition();
}
