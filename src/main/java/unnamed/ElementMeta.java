package unnamed;

/**
 * A type descriptor, as the element meta view of a node hands it out.
 */
public interface ElementMeta
{
}
