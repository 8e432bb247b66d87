package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * Descriptor of {@link ModulationCopy}: the kind every type view of a modulation node gives; it creates a modulation nodes.
 */
public class ModulationKind extends TypeDescriptor
   implements ModulationSpec, ModulationRef, ModulationRole, ModulationState, ModulationParam, ModelType
{
   public static final ModulationKind INSTANCE = new ModulationKind();

   private ModulationKind()
   {
      super("modulation", 1310);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new ModulationCopy();
   }
}
