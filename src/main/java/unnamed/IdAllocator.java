package unnamed;

import java.util.TreeSet;

/** Hands out the lowest free id from the preferred one up; released ids are free again. */
public class IdAllocator
{
   private final int preferred;
   private final TreeSet<Integer> used = new TreeSet<>();

   public IdAllocator(int preferred)
   {
      this.preferred = preferred;
   }

   public int allocate()
   {
      int id = preferred;
      while (used.contains(id))
         id++;
      used.add(id);
      return id;
   }

   public void release(int id)
   {
      used.remove(id);
   }
}
