/*
 * Adapts a generic element list to the device-list interfaces. Every indexed accessor (device,
 * list item, element) returns the MasterDevice at that index. Every copy path and clone return a
 * new createDefaultDevice() result from the subclass, and every type getter throws
 * IllegalStateException through createUnsupported.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.MasterDevice;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Element;
import java.util.List;

public abstract class AbstractDeviceList extends ElementList implements DeviceListInterface {

  protected AbstractDeviceList() {
    super();
  }

  protected final void onStart() {
  }

  public MasterDevice getDeviceAt(final int index) {
    // Calls the superclass lookup directly because getListItem is overridden below to route here,
    // so an unqualified call would recurse without end.
    return (MasterDevice) super.getListItem(index);
  }

  @Override
  public List getItems() {
    return (List) super.getItems();
  }

  public DeviceListType createUnsupported() {
    // Always throws, so none of the type getters below ever returns normally.
    throw new IllegalStateException();
  }

  public abstract DeviceListValue createDefaultDevice();

  @Override
  public DeviceType getDeviceType() {
    return createUnsupported();
  }

  @Override
  public Device getDevice(final int index) {
    return getDeviceAt(index);
  }

  @Override
  public Device copyDevice() {
    return createDefaultDevice();
  }

  @Override
  public ListItem getListItem(final int index) {
    return getDeviceAt(index);
  }

  @Override
  public ElementListType getElementListType() {
    return createUnsupported();
  }

  @Override
  public ElementList copyElementList() {
    return createDefaultDevice();
  }

  @Override
  public Element getElement(final int index) {
    return getDeviceAt(index);
  }

  @Override
  public ListValueType getListValueType() {
    return createUnsupported();
  }

  @Override
  public ListValue copyListValue() {
    return createDefaultDevice();
  }

  @Override
  public Element copyElement() {
    return createDefaultDevice();
  }

  @Override
  public ElementType getElementType() {
    return createUnsupported();
  }

  /**
   * Provides support for Java clone method.
   * @return A copy of this.
   */
  @Override
  public Object clone() {
    return createDefaultDevice();
  }
}
