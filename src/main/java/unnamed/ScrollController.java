package unnamed;

/** Scrolls a timeline view: maps positions to pixels, and knows its offset and visible width. */
public interface ScrollController
{
   void reset();

   double toPosition(double position);

   long getOffset();

   long getWidth();

   void scrollBy(long pixels);
}
