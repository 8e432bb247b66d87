package unnamed;

/**
 * A display type, as item views hand it out.
 */
public interface ItemContext
{
}
