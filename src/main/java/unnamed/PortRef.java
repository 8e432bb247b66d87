package unnamed;

/**
 * A port value, as the public setters of a slot holder or linked module take it.
 */
public interface PortRef
{
}
