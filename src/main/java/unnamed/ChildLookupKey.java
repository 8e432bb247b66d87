package unnamed;

/**
 * What a parent looks its children up by.
 */
public interface ChildLookupKey
{
}
