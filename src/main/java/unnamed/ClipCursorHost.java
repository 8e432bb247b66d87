package unnamed;

/** Holds the application's clip cursor. */
public class ClipCursorHost
{
   private final ClipCursor cursor = new ClipCursor();

   public ClipCursor getCursor()
   {
      return cursor;
   }
}
