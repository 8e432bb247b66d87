package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * The bus a clip editor's slot owner creates for its Bus slots ({@link ChildKind#BUS}).
 */
public class BusSource extends ChainContext implements Bus
{
}
