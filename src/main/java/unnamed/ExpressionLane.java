package unnamed;

import java.util.List;

/** An expression lane of an event: its type and its points ({@link Breakpoint}s) in time order. */
public interface ExpressionLane
{
   ExpressionType getType();

   List<Breakpoint> getPoints();

   int getPointCount();
}
