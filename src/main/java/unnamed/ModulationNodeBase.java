package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * The modulation node level of the models.
 */
public abstract class ModulationNodeBase extends ChainContext implements Layout, Frame, ModulationOutput, ModulationCopyBase
{
}
