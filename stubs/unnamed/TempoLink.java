package unnamed;

/**
 * Stands in for the network tempo link session: a transport joins it while it follows the link
 * and leaves it otherwise. There is no network here; it keeps whether it is joined.
 */
public class TempoLink
{
   private boolean joined;

   public void join()
   {
      joined = true;
   }

   public void leave()
   {
      joined = false;
   }

   public boolean isJoined()
   {
      return joined;
   }
}
