package unnamed;

import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Element;

/**
 * The views of a device list: its items as devices, its types and its copies.
 */
public interface DeviceListInterface
{
   DeviceType getDeviceType();

   Device getDevice(int index);

   Device copyDevice();

   ElementListType getElementListType();

   ElementList copyElementList();

   Element getElement(int index);

   ListValueType getListValueType();

   ListValue copyListValue();

   Element copyElement();

   ElementType getElementType();
}
