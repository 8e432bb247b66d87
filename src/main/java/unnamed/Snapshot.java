package unnamed;

/**
 * A snapshot, created by {@link SnapshotType}.
 */
public class Snapshot extends AbstractSnapshot
{
   protected Snapshot()
   {
   }
}
