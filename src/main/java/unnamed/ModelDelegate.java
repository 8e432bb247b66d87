package unnamed;

/**
 * What a model hands its work on to once set.
 */
public interface ModelDelegate
{
}
