package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * Descriptor of {@link Snapshot}: the kind every type view of a snapshot gives; it creates
 * snapshots.
 */
public class SnapshotType extends ClipSource2
   implements SnapshotBaseType, StateObjectType, DocumentObjectType, ClipController
{
   public static final SnapshotType INSTANCE = new SnapshotType();

   private SnapshotType()
   {
      super("snapshot", 1318);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new Snapshot();
   }
}
