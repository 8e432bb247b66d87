package unnamed;

/**
 * An automation, as a parameterized node's setters take it and its views hand it out.
 */
public interface AutomationRef
{
}
