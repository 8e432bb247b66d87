/*
 * Places an element inside the context's rectangle by splitting the leftover space on each axis by
 * a fixed ratio; CENTER uses 0.5 on both.
 */
package unnamed;

import com.drarovan.base.geom.Point;
import com.drarovan.base.geom.Size;

public class AnchoredPositioner implements Positioner {
	public static final AnchoredPositioner CENTER = new AnchoredPositioner(0.5, 0.5);
	private final double ratioX;
	private final double ratioY;

	public AnchoredPositioner(double ratioX, double ratioY) {
		this.ratioX = ratioX;
		this.ratioY = ratioY;
	}

	@Override
	public Point toPosition(PositionContext context, Size elementSize) {
		Rect layoutRect = context.getRect(); // indicates the available space for the element
		assert Asserts.holds(layoutRect != null);
		// Origin plus a rounded share of the spare space: x 10, width 100, element 40 and ratio
		// 0.5 give 10 + round(30) = 40. An element wider than the rectangle gives a negative
		// offset.
		long posX = layoutRect.getX() + Math.round((layoutRect.getWidth() - elementSize.getWidth()) * ratioX);
		long posY = layoutRect.getY() + Math.round((layoutRect.getHeight() - elementSize.getHeight()) * ratioY);
		return new Point(posX, posY);
	}

}
