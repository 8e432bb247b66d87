package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * Descriptor of {@link Target}: the kind every type view of a target gives; it creates a targets.
 */
public class TargetKind extends NodeKind
   implements DeviceKind, DeviceModelKind, ItemKind, EntityKind, ComponentKind, ElementKind
{
   public static final TargetKind DEFAULT = new TargetKind();

   private TargetKind()
   {
      super("target", 1307);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new Target();
   }
}
