package unnamed;

/**
 * A modulation descriptor, as the type views of a modulation node hand it out.
 */
public interface ModulationRole
{
}
