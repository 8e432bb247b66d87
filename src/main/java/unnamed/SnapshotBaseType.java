package unnamed;

/**
 * A snapshot descriptor, as the type views of a snapshot hand it out.
 */
public interface SnapshotBaseType
{
}
