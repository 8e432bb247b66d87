package unnamed;

/**
 * The source a timeline element shows.
 */
public interface TimelineSource
{
}
