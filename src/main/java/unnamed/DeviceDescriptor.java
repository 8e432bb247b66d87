package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * Descriptor of {@link DeviceWidget}: the kind every type view of a device node gives; it creates
 * device nodes. A node is bound as "device" through its binding kind and ordered among its
 * siblings through its order kind; neither is a stored property.
 */
public class DeviceDescriptor extends BaseCellWidgetSpec
   implements HeaderView, FrameView, CellWidgetKind, ClipController
{
   public static final DeviceDescriptor INSTANCE = new DeviceDescriptor();

   private final Property bindingKind = new Property("device", 1, this);
   private final Property orderKind = new Property("order", 2, this);

   private DeviceDescriptor()
   {
      super("device_node", 1315);
   }

   public Property getBindingKind()
   {
      return bindingKind;
   }

   public Property getOrderKind()
   {
      return orderKind;
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new DeviceWidget();
   }
}
