package unnamed;

/** How a browse entry is applied. */
public enum ActionMode
{
   DEFAULT;

   public String getKey()
   {
      return name().toLowerCase();
   }
}
