package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * The marker a clip editor's slot owner creates for its Marker slots ({@link ChildKind#MARKER}).
 */
public class MarkerSource extends ChainContext implements Marker
{
}
