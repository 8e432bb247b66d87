package unnamed;

import com.drarovan.ramona.core.ModelParent;

/**
 * A device chain: it parents its devices and channels, refers to a primary and a secondary
 * track, describes itself, and is the source of its own events.
 */
public interface ChainModel extends ModelParent, EventSource {
    ChannelNode getPrimaryTrack();

    ChannelNode getSecondaryTrack();

    ModelDescriptor getModelDescriptor();
}
