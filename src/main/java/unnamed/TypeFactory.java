package unnamed;

/**
 * A type descriptor, as a widget hands out its type factory.
 */
public interface TypeFactory
{
}
