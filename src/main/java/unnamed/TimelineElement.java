package unnamed;

/**
 * An object on a timeline, as a timeline type creates it.
 */
public interface TimelineElement {
}
