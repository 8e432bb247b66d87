package unnamed;

/**
 * A registry, as range views hand it out.
 */
public interface RangeInfo
{
}
