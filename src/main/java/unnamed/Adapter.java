package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * One side's adapter of a value binding, created by {@link AdapterType} and owned by its binding.
 */
public class Adapter extends ChainContext implements AssignableAdapter
{
}
