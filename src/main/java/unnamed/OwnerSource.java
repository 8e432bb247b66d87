package unnamed;

/**
 * An owner, as a theme binding's public setter takes it.
 */
public interface OwnerSource
{
}
