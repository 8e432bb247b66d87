package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/** Base of the modules a {@link PreferenceRegistry} holds. */
public abstract class PreferenceGroup extends EntryPackBase<PreferenceRegistry>
{
   private final List<Properties> preferenceNodes = new ArrayList<>();

   protected PreferenceGroup(String id)
   {
      super(id);
   }

   protected void addModule(PreferenceType module)
   {
      addEntry(module);
   }

   protected PreferenceRegistry getStore()
   {
      return getRegistry();
   }

   /** Records a preference node this group reads; a missing one is reported. */
   protected void addPreferenceNode(Properties node)
   {
      assert Asserts.check(node != null);
      preferenceNodes.add(node);
   }
}
