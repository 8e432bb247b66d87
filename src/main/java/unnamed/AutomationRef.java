package unnamed;

/** The automation a clip can be given. */
public interface AutomationRef
{
}
