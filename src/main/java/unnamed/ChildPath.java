package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The items above a child of a loaded browser entry, from its root (depth 0) down.
 */
public class ChildPath
{
   private final List<BrowserItem> items = new ArrayList<>();

   ChildPath()
   {
   }

   ChildPath(ChildPath parent, Layout item)
   {
      items.addAll(parent.items);
      items.add((BrowserItem) item);
   }

   public BrowserItem getItem(int depth)
   {
      return items.get(depth);
   }

   public int size()
   {
      return items.size();
   }
}
