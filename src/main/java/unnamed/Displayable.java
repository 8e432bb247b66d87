package unnamed;

/**
 * What shows an object, as it hands out its display name.
 */
public interface Displayable
{
}
