package unnamed;

import com.drarovan.ramona.core.ChainContext;

/** A point of a curve, as lanes and curve editors hold it. */
public abstract class Breakpoint extends ChainContext
{
}
