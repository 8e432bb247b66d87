/*
 * Sizes an element as a fixed fraction of the context rectangle on each axis; DEFAULT uses 0.8 for
 * both.
 */
package unnamed;

import com.drarovan.base.geom.Size;

public class ScaledSizer implements Sizer {
	public static final ScaledSizer DEFAULT = new ScaledSizer(.8);
	private final double ratioX;
	private final double ratioY;

	/**
	 * Both ratios must lie in (0, 1], checked only by assertions.
	 */
	public ScaledSizer(double ratioX, double ratioY) {
		assert Asserts.holds(ratioX > 0);
		assert Asserts.holds(ratioX <= 1);
		assert Asserts.holds(ratioY > 0);
		assert Asserts.holds(ratioY <= 1);
		this.ratioX = ratioX;
		this.ratioY = ratioY;
	}

	public ScaledSizer(double ratio) {
		this(ratio, ratio);
	}

	@Override
	public Size toSize(SizeContext context) {
		Rect size = context.getRect();
		// For example, width 101 at ratio 0.8 gives round(80.8) = 81.
		long width = Math.round(ratioX*size.getWidth());
		long height = Math.round(ratioY*size.getHeight());
		return new Size(width, height);
	}

}
