package unnamed;

import com.drarovan.graphics.GraphicsContext;

/** Where a lane paints: the graphics and the height of the lane. */
public record PaintContext(GraphicsContext graphics, double height)
{
}
