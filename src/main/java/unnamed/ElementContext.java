package unnamed;

/**
 * A display type, as element views hand it out.
 */
public interface ElementContext
{
}
