package unnamed;

/**
 * A registry, as flag views hand it out.
 */
public interface FlagRegistry
{
}
