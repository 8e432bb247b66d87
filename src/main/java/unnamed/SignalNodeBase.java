package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * The signal node level of the models.
 */
public abstract class SignalNodeBase extends ChainContext implements SignalOutput, BaseNode
{
}
