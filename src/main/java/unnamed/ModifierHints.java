package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The hints a tool shows for its modifier keys: each option's id with the keys that pick it. */
public class ModifierHints
{
   private final Map<String, Modifiers> hints = new LinkedHashMap<>();

   public void addHint(String id, Modifiers modifiers)
   {
      hints.put(id, modifiers);
   }

   public Map<String, Modifiers> getHints()
   {
      return hints;
   }
}
