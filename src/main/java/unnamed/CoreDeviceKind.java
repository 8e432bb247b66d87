package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * Descriptor of {@link CoreDevice}: the kind every type view of a core device gives; it creates a core devices.
 */
public class CoreDeviceKind extends TypeDescriptor
   implements ChainCopyBaseKind, DeviceNodeKind, DeviceElementKind, DeviceComponentKind, DeviceUnitKind, DeviceItemKind, DeviceEntityKind, DeviceObjectKind, DeviceBaseKind, ChainContextKind
{
   public static final CoreDeviceKind INSTANCE = new CoreDeviceKind();

   private CoreDeviceKind()
   {
      super("core_device", 1303);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new CoreDevice();
   }
}
