package unnamed;

/**
 * A lane, as a parameter node's look-up takes it.
 */
public interface LaneLookupKey
{
}
