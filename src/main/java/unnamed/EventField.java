package unnamed;

import java.util.HashMap;
import java.util.Map;

import com.drarovan.ramona.core.Property;

/**
 * An event channel of a class: its listeners hear the events an object fires on it.
 */
public class EventField extends Property
{
   private final Map<String, Object> properties = new HashMap<>();

   /** The value type, parameters and flag are how the event is written; nothing reads them yet. */
   public EventField(String name, int id, TypeDescriptor owner, ValueTypes valueType, EventParameter[] parameters,
      boolean flag)
   {
      super(name, id, owner);
   }

   /** Sets a named flag of the channel, such as "not_engine". */
   public void setProperty(String name, Object value)
   {
      properties.put(name, value);
   }
}
