package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * The views of a modulation node: its descriptor and a copy at each level.
 */
public interface ModulationSource
{
   ContextRef getContextRef();

   ChainCopyBase getChainCopy();

   ModulationSpec getModulationSpec();

   ModulationNodeBase getBaseCopy();

   ModulationRef getModulationRef();

   Layout getLayout();

   ModulationRole getModulationRole();

   Frame getFrame();

   ModulationState getModulationState();

   ModulationOutput getOutput();

   ModulationParam getModulationParam();

   ModulationCopyBase copyBase();

   ChainContext getChainContext();

   ModelType getBindable();
}
