package unnamed;

/** A per-thread array of one flag, false at first. */
public class FlagFactory extends ThreadLocal<boolean[]>
{
   @Override
   protected boolean[] initialValue()
   {
      return new boolean[1];
   }
}
