package unnamed;

/** A point of an envelope: time, value and the next point (null for the last). */
public interface EnvelopePoint
{
   double getTime();

   double getValue();

   EnvelopePoint getNext();
}
