package unnamed;

import java.util.List;

/** A list of items that can be read. */
public interface ReadableItemList
{
   List asList();

   int size();
}
