package unnamed;

/**
 * The root items of a chained list, as its root views hand them out.
 */
public interface ModulatorState extends Entry, ListChild
{
}
