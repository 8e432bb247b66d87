/*
 * Callback that receives a Rect of bounds through accept.
 */
package unnamed;

public interface BoundsConsumer {
	void accept(Rect bounds);
}
