package unnamed;

import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Element;

/**
 * The device level of the models: its levels each give a kind and a copy.
 */
public abstract class DeviceModel extends Node implements Device, Element, Item, Entity, Component
{
   public abstract DeviceKind getDeviceKind();

   public abstract Device copyDevice();

   public abstract ItemKind getItemKind();

   public abstract Item copyItem();

   public abstract NodeKind getNodeKind();

   public abstract Node copyNode();

   public abstract EntityKind getEntityKind();

   public abstract Entity copyEntity();

   public abstract ComponentKind getComponentKind();

   public abstract Component copyComponent();

   public abstract Element copyElement();

   public abstract ElementKind getElementKind();
}
