package unnamed;

/** A point of an expression curve: time, value, aux value, mode, the tension of the span to the next point. */
public interface CurvePoint
{
   double getTime();

   double getValue();

   double getAuxValue();

   int getMode();

   double getTension();

   CurvePoint getNext();
}
