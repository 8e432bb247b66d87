package unnamed;

/** An expression lane fixed to its event's length. */
public interface FixedExpressionLane extends ExpressionLane
{
}
