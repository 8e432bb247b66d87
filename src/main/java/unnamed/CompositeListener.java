package unnamed;

/**
 * Combines both listener roles so one object can serve as either.
 */
public interface CompositeListener extends PrimaryListener, SecondaryListener
{
}
