package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * The link a clip editor's slot owner creates for its Link slots ({@link ChildKind#LINK}).
 */
public class LinkSource extends ChainContext implements Link
{
}
