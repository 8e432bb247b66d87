package unnamed;

/** The value node of a curve node: a double. */
public record CurveValueNode(double value) implements ValueNode
{
   public double getValue()
   {
      return value;
   }
}
