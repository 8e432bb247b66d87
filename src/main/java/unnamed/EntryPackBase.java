package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The part the module bases share: the id their registry finds them by, their entries in the
 * order they were added, and the registry they were added to.
 */
public abstract class EntryPackBase<R> implements IEntryPack
{
   private final String id;
   private final List<TypeDescriptor> entries = new ArrayList<>();
   private R registry;

   protected EntryPackBase(String id)
   {
      this.id = id;
   }

   @Override
   public String getId()
   {
      return id;
   }

   @Override
   public List<TypeDescriptor> getEntries()
   {
      return Collections.unmodifiableList(entries);
   }

   protected void addEntry(TypeDescriptor entry)
   {
      assert Asserts.check(entry != null);
      entries.add(entry);
   }

   /** Set by the registry's add. */
   final void attach(R registry)
   {
      this.registry = registry;
   }

   protected R getRegistry()
   {
      return registry;
   }
}
