package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * Descriptor of {@link CopyableModel}: the kind every type view of a copyable model gives; it creates a copyable models.
 */
public class CopyableModelKind extends NodeKind
   implements ModelKind, StructureKind, ElementKind, ComponentKind, EntityKind
{
   public static final CopyableModelKind INSTANCE = new CopyableModelKind();

   private CopyableModelKind()
   {
      super("copyable_model", 1304);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new CopyableModel();
   }
}
