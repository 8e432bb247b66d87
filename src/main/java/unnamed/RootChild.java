package unnamed;

/**
 * The root of a chained list, as its root views hand it out.
 */
public interface RootChild
{
}
