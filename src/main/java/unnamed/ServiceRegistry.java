package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The services an item reaches by their type. */
public class ServiceRegistry
{
   private final Map<Class<?>, Object> services = new HashMap<>();

   public void register(Class<?> type, Object service)
   {
      services.put(type, service);
   }

   public Object lookup(Class<?> type)
   {
      return services.get(type);
   }
}
