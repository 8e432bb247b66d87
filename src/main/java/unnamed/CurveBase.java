package unnamed;

/** An editor of a curve that takes points one by one; its stage counts the points taken in the current edit. */
public abstract class CurveBase
{
   protected int stage;

   public abstract CurveScale getScale();

   public abstract void insertPoint(Breakpoint point, boolean retime);

   public void insertPoint(Breakpoint point)
   {
      insertPoint(point, false);
   }

   public abstract void finishEditing();
}
