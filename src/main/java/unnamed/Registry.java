package unnamed;

import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Element;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps keys to the elements a selector selects. In reverse mode an element matches when it is of
 * the registry's kind; in forward mode a device matches when it is registered.
 */
public class Registry
{
   private final Class<?> kind;
   private final Map<Element, Element> elements = new HashMap<>();

   public Registry(Class<?> kind)
   {
      this.kind = kind;
   }

   public void register(Element key, Element element)
   {
      elements.put(key, element);
   }

   public Element lookup(Element key)
   {
      return elements.get(key);
   }

   public boolean matches(Element element)
   {
      return kind.isInstance(element);
   }

   public boolean matchesDevice(Device device)
   {
      return elements.containsValue(device);
   }
}
