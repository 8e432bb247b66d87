package unnamed;

/**
 * The automation a field of an element follows.
 */
public interface AutomationValue
{
}
