package unnamed;

/**
 * A signal descriptor, as the type views of a signal node hand it out.
 */
public interface SignalIdHolder
{
}
