package unnamed;

/**
 * A snapshot of a voice parameter, as views read it.
 */
public interface SnapshotView
{
}
