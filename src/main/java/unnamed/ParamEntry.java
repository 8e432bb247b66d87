package unnamed;

/** A lane parameter: its target and the index in it. */
public record ParamEntry(Object target, int index)
{
   public Object getTarget()
   {
      return target;
   }

   public int getIndex()
   {
      return index;
   }
}
