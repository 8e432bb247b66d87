package unnamed;

/**
 * A display type, as node views hand it out.
 */
public interface NodeContext
{
}
