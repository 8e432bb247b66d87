package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A macro part a component host holds.
 */
public class MacroPart extends ChainContext
{
}
