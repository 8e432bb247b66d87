package unnamed;

/**
 * A device as a control surface's device bank shows it: whether it is active, and who hears that
 * change.
 */
public interface DeviceHandle
{
   boolean isActive();

   void addActiveListener(ValueListener listener);

   void removeActiveListener(ValueListener listener);
}
