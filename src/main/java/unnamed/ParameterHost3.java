package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * What a voice parameter hands out: its context and its snapshots, in each of their kinds.
 */
public interface ParameterHost3
{
   ContextRef getContextRef();

   ChainCopyBase createChainCopy();

   Item getItemContext();

   AbstractEntity getEntity();

   Ref getRef2();

   Snapshot4 createSnapshotBase();

   Owner getContextOwner();

   SnapshotView createSnapshotView();

   Named getNamed();

   Node getNode();

   Linkable getLinkable();

   Item2 getItem();

   ChainContext createChainContext();

   Bindable2 getBindable();

   Object clone();
}
