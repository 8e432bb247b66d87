package unnamed;

/**
 * A type descriptor, as keyed views of a model object hand it out.
 */
public interface Keyed
{
}
