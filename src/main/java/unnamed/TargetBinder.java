package unnamed;

import java.util.HashMap;
import java.util.Map;

import com.drarovan.ramona.core.ChainContext;

/**
 * A target's bindings, one per mapper key (the file's Binder; that name is a theme binder). A
 * control holds one as its target binding, created through {@link #TYPE}.
 */
public class TargetBinder extends ChainContext implements TargetRef, Attachment
{
   public static final ChildKind TYPE = new ChildKind("target_binder", TargetBinder::new);

   private final Map<String, TargetBinding<ActiveTarget>> bindings = new HashMap<>();

   public TargetBinding<ActiveTarget> getBinding(BindingMapper mapper)
   {
      return bindings.computeIfAbsent(mapper.getKey(), key -> new TargetBinding<>());
   }
}
