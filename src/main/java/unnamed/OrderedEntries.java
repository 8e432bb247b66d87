package unnamed;

import java.util.List;

/** A holder of entries kept in an order. */
public interface OrderedEntries
{
   List getEntries();
}
