package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A model node.
 */
public abstract class Node extends ChainContext implements Endpoint
{
}
