package unnamed;

import com.drarovan.base.geom.Point;
import com.drarovan.base.geom.Size;

/** Places an element of a size in the space its context gives. */
public interface Positioner
{
   Point toPosition(PositionContext context, Size elementSize);
}
