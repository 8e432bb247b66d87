package unnamed;

/** Whether a module is active; an inactive one is fed back. */
public interface ActivationState
{
   boolean isActive();
}
