package unnamed;

import com.drarovan.ramona.core.ChangeOrigin;

import java.util.HashMap;
import java.util.Map;

/**
 * The stored value of a setting, and the parameters that applying it sets.
 */
public class SettingValue implements ValueListener2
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

   /** A plain value received becomes the stored value; a named one becomes that parameter. */
   public void onValue(double value, ChangeOrigin origin)
   {
      this.value = value;
   }

   public void onNamedValue(double value, String name, ChangeOrigin origin)
   {
      setParameter(name, value);
   }
}
