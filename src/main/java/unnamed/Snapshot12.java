package unnamed;

/**
 * The concrete voice parameter that {@link Context12} creates; all its behaviour is in
 * {@link AbstractParameter12}.
 */
public class Snapshot12 extends AbstractParameter12 implements Snapshot4, SnapshotView, Item2
{
}
