package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * Descriptor of {@link CoreBase}: the kind every type view of a core base gives; it creates a core bases.
 */
public class CoreBaseKind extends TypeDescriptor
   implements ChainCopyBaseKind, CoreBaseNodeKind, CoreComponentKind, CoreElementKind, CoreEntityKind, CoreObjectKind, ChainContextKind
{
   public static final CoreBaseKind INSTANCE = new CoreBaseKind();

   private CoreBaseKind()
   {
      super("core_base", 1301);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new CoreBase();
   }
}
