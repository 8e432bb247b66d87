package unnamed;

/** The project a track sequence belongs to; it knows whether it has unsaved changes. */
public class Project
{
   private boolean dirty;

   public void markDirty()
   {
      dirty = true;
   }

   public boolean isDirty()
   {
      return dirty;
   }
}
