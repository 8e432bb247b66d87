package unnamed;

/**
 * The host of a timeline element's lanes.
 */
public interface LaneHost
{
}
