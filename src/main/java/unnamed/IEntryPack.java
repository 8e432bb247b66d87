package unnamed;

import java.util.List;

/** What a registry holds and finds by id: a module with its entries. */
public interface IEntryPack
{
   String getId();

   List<TypeDescriptor> getEntries();
}
