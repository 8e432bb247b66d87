package unnamed;

/**
 * A timeline, as a timeline element hands out its host.
 */
public interface Timeline
{
}
