package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The part the registries share: their modules by id. */
public abstract class PackRegistry<P extends EntryPackBase<?>>
{
   private final Map<String, P> packs = new HashMap<>();

   /** The module added under this id, or null. */
   public P find(String id)
   {
      return packs.get(id);
   }

   protected void addPack(P pack)
   {
      assert Asserts.check(!packs.containsKey(pack.getId()));
      packs.put(pack.getId(), pack);
   }
}
