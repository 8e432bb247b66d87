package unnamed;

/**
 * A type descriptor, as identified views of a model object hand it out.
 */
public interface Identified
{
}
