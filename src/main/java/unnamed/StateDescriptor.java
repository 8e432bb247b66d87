package unnamed;

/**
 * A descriptor, as a timeline element hands it out as its state.
 */
public interface StateDescriptor
{
}
