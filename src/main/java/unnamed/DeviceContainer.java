package unnamed;

import java.util.List;

import com.drarovan.flt.document.core.iface.DeviceChain;

/**
 * A device that holds nested device chains. Its observable list tells observers when chains come
 * and go; the container itself tells them when a chain's active state changes.
 */
public interface DeviceContainer
{
   List<? extends DeviceChain> getItems();

   Items getObservable();

   void addObserver(ValueListener observer);

   void removeObserver(ValueListener observer);

   /** The list of nested chains, as observers hear of it. */
   interface Items
   {
      void addObserver(ValueListener observer);

      void removeObserver(ValueListener observer);
   }
}
