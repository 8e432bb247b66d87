package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/** Holds the preference groups by id and the preference nodes they read, by name. */
public class PreferenceRegistry extends PackRegistry<PreferenceGroup>
{
   private final Map<String, Properties> nodes = new HashMap<>();

   public void add(PreferenceGroup group)
   {
      addPack(group);
      group.attach(this);
   }

   /** The node of that name, or null. */
   public Properties getNode(String name)
   {
      return nodes.get(name);
   }

   void addNode(String name)
   {
      nodes.putIfAbsent(name, new Properties());
   }
}
