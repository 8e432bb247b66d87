package unnamed;

/**
 * A registry, as descriptor views hand it out.
 */
public interface RegistryDescriptor
{
}
