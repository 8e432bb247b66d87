package unnamed;

/**
 * Something whose values can be modulated.
 */
public interface Modulatable
{
}
