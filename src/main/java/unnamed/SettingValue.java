package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The stored value of a setting, and the parameters that applying it sets.
 */
public class SettingValue
{
   private Object value;
   private final Map<String, Object> parameters = new HashMap<>();

   public SettingValue(Object value)
   {
      this.value = value;
   }

   public Object getValue()
   {
      return value;
   }

   public void setParameter(String name, Object parameter)
   {
      parameters.put(name, parameter);
   }

   public Object getParameter(String name)
   {
      return parameters.get(name);
   }
}
