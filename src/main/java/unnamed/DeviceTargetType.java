package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The type of {@link DeviceProxy}: its device, a strong reference, read, written and observed by
 * id (AbstractDeviceTarget names it {@code DeviceType}, the name of the settings types' base).
 */
public final class DeviceTargetType extends TableDescriptor<AbstractDeviceTarget>
   implements DeviceContext, DeviceTypeInfo, DeviceTypeBase, DeviceTypeHolder, DeviceTypeSource, Named, Linkable
{
   public static final DeviceTargetType INSTANCE = new DeviceTargetType();

   private final Property device = add("device", ReferenceStrength.STRONG, AbstractDeviceTarget::getDevice,
      (target, value) -> target.setDevice((DeviceRef) value), AbstractDeviceTarget::addChangeListener, AbstractDeviceTarget::removeChangeListener);

   private DeviceTargetType()
   {
      super("deviceTarget", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new DeviceProxy();
   }

   public Property getDeviceParameter()
   {
      return device;
   }
}
