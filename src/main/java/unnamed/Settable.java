package unnamed;

/**
 * A value a property bag, slot holder or linked module takes through its public setters.
 */
public interface Settable
{
}
