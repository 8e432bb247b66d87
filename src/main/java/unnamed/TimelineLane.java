package unnamed;

/**
 * The lane of a timeline element.
 */
public interface TimelineLane extends Attachment
{
}
