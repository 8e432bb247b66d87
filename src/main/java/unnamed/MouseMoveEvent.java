package unnamed;

/** The pointer moved to a point (in the layer's coordinates). */
public record MouseMoveEvent(double x, double y)
{
   public double getX()
   {
      return x;
   }

   public double getY()
   {
      return y;
   }
}
