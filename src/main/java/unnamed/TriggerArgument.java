package unnamed;

/**
 * An argument a trigger is fired with.
 */
public interface TriggerArgument
{
}
