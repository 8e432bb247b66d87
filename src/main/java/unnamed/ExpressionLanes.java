package unnamed;

import java.util.List;

/** The expression lanes of an event. */
public interface ExpressionLanes
{
   List<ExpressionLane> getLanes();
}
