package unnamed;

/**
 * A browser entry as the browser shows it: what it holds, its icon, and whether items may be
 * dropped on it.
 */
public interface EntryInterface
{
   ContentType getContentType();

   String getIconPath();

   boolean canDrop();
}
