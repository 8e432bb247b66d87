package unnamed;

import java.util.Properties;

/** Base of the modules a {@link PluginRegistry} holds. */
public abstract class PluginBase extends EntryPackBase<PluginRegistry>
{
   private Properties metadata;

   protected PluginBase(String id)
   {
      super(id);
   }

   protected void addType(TypeDescriptor type)
   {
      addEntry(type);
   }

   protected PluginRegistry getConfig()
   {
      return getRegistry();
   }

   /** Takes the metadata section of the registry's configuration; a missing one is reported. */
   protected void loadMetadata(Properties metadata)
   {
      assert Asserts.check(metadata != null);
      this.metadata = metadata;
   }
}
