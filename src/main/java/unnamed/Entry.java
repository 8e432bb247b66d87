package unnamed;

/**
 * A modulator state, as a parameter node's look-up and setter take it.
 */
public interface Entry
{
}
