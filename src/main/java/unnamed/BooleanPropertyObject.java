package unnamed;

/**
 * An object with boolean properties, as the panel contents' calls take it.
 */
public interface BooleanPropertyObject
{
}
