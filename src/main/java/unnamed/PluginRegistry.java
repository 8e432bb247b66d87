package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/** Holds the library modules by id and the sections of their configuration by name. */
public class PluginRegistry extends PackRegistry<PluginBase>
{
   private final Map<String, Properties> children = new HashMap<>();

   public PluginBase getLibrary(String id)
   {
      return find(id);
   }

   public void addLibrary(PluginBase library)
   {
      addPack(library);
      library.attach(this);
   }

   /** The configuration section of that name, or null. */
   public Properties getChild(String name)
   {
      return children.get(name);
   }

   public void addChild(String name)
   {
      children.putIfAbsent(name, new Properties());
   }
}
