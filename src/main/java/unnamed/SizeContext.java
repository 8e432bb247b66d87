package unnamed;

/** The space an element is sized in. */
public interface SizeContext
{
   Rect getRect();
}
