package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the active state of the devices a bank shows and tells its targets when one changes.
 * It listens to the devices only while it has targets.
 */
public class DeviceBankObserver implements ValueListener
{
   private final List<ValueListener> targets = new ArrayList<>();
   private List<? extends DeviceHandle> devices = List.of();

   /** The devices to watch from now on. */
   public void setDevices(List<? extends DeviceHandle> newDevices)
   {
      listen(false);
      devices = List.copyOf(newDevices);
      listen(true);
   }

   public void addTarget(ValueListener target)
   {
      listen(false);
      targets.add(target);
      listen(true);
   }

   public void removeTarget(ValueListener target)
   {
      listen(false);
      targets.remove(target);
      listen(true);
   }

   private void listen(boolean on)
   {
      if (!targets.isEmpty())
         for (DeviceHandle device : devices)
            if (on)
               device.addActiveListener(this);
            else
               device.removeActiveListener(this);
   }

   @Override
   public void eventOccurred(Object event)
   {
      for (ValueListener target : new ArrayList<>(targets))
         target.eventOccurred(event);
   }
}
