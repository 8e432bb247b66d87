package unnamed;

/**
 * A property id, as a parameter node detaches its children with it.
 */
public interface PropertyId extends ChangeContext
{
}
