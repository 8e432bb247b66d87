package unnamed;

/**
 * What a binding's adapter setters take.
 */
public interface AssignableAdapter
{
}
