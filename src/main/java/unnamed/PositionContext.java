package unnamed;

/** The space an element is placed in. */
public interface PositionContext
{
   Rect getRect();
}
