package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.prefs.WasapiHostApi;
import com.drarovan.ramona.core.ModelObject;

/**
 * Stands in for the audio engine with its drivers and devices. It lists the devices given to it,
 * each under its driver; it tells the host APIs attached to it, by method id through
 * {@link WasapiHostApi#INSTANCE}, each in an event of its own, that a device was added (5889) or
 * that the default output (5890) changed; and it keeps the events posted to it. It has one
 * driver from the start, {@link #DRIVER}, with no devices until they are added.
 */
public class AudioEngine
{
   public static final String DRIVER = "wasapi";

   private final List<EngineDevice> devices = new ArrayList<>();
   private final List<ModelObject> hostApis = new ArrayList<>();
   private final List<Object> events = new ArrayList<>();

   public void addHostApi(ModelObject hostApi)
   {
      hostApis.add(hostApi);
   }

   public void addDevice(EngineDevice device)
   {
      devices.add(device);
      send(5889, device.id());
   }

   public void setDefaultOutput(String id)
   {
      send(5890, id);
   }

   /** The engine's one driver, reported from the start. */
   public String getDefaultDriver()
   {
      return DRIVER;
   }

   public List<EngineDevice> getDevices(String driver, boolean input)
   {
      return devices.stream().filter(d -> d.driver().equals(driver) && d.input() == input).toList();
   }

   public void post(Object event)
   {
      events.add(event);
   }

   public List<Object> getEvents()
   {
      return events;
   }

   private void send(int methodId, String deviceId)
   {
      for (ModelObject hostApi : new ArrayList<>(hostApis))
         Application.getInstance().handleEvent(() -> WasapiHostApi.INSTANCE.invokeMethod(hostApi, methodId, List.of(deviceId)));
   }
}
