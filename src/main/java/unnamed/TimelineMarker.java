package unnamed;

/**
 * The marker that defines a timeline element.
 */
public interface TimelineMarker
{
}
