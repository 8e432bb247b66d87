package unnamed;

/** The clip cursor: the target it points at, or null. */
public class ClipCursor
{
   private CursorTarget target;

   public CursorTarget getTarget()
   {
      return target;
   }

   public void setTarget(CursorTarget target)
   {
      this.target = target;
   }
}
