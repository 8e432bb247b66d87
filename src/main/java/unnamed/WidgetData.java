package unnamed;

import java.util.HashMap;
import java.util.Map;

import com.drarovan.ramona.core.Element;

/**
 * One kind of data of a widget node (its style, layout, section or item data): named values.
 */
public class WidgetData implements Element
{
   private final String kind;
   private final Map<String, Object> values = new HashMap<>();

   public WidgetData(String kind)
   {
      this.kind = kind;
   }

   public String getKind()
   {
      return kind;
   }

   public Object get(String key)
   {
      return values.get(key);
   }

   public void put(String key, Object value)
   {
      values.put(key, value);
   }
}
