package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * The node base level of the models.
 */
public abstract class NodeBase extends ChainContext
{
}
