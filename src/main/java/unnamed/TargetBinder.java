package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A target's bindings, one per mapper key (the file's Binder; that name is a theme binder). */
public class TargetBinder
{
   private final Map<String, TargetBinding<ActiveTarget>> bindings = new HashMap<>();

   public TargetBinding<ActiveTarget> getBinding(BindingMapper mapper)
   {
      return bindings.computeIfAbsent(mapper.getKey(), key -> new TargetBinding<>());
   }
}
