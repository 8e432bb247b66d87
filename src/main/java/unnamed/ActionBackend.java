package unnamed;

/**
 * What a hardware action binding triggers.
 */
public interface ActionBackend
{
   void invokedByHardwareAction(double value);
}
