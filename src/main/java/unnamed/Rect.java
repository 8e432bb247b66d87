/*
 * Reads a rectangle's position and size, each given as a long.
 */
package unnamed;

public interface Rect {
	long getX();

	long getY();

	long getWidth();

	long getHeight();
}
