package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A bookmark part a component host holds.
 */
public class BookmarkPart extends ChainContext
{
}
