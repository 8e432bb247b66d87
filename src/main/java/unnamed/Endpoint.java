package unnamed;

/**
 * A value end that can be connected or observed.
 */
public interface Endpoint
{
}
