package unnamed;

/**
 * A parameter an event carries.
 */
public interface EventParameter
{
}
