package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Snapshot;

/**
 * A model object that hands out copies of itself and its descriptor.
 */
public interface PropertyContainer
{
    ChainContext createBaseCopy();

    ContextRef getCoreFactory();

    Snapshot createSnapshot();

    Bindable2 getSettingsFactory();
}
