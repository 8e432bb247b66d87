package unnamed;

/**
 * A type descriptor, as named views of a model object hand it out.
 */
public interface Named
{
}
