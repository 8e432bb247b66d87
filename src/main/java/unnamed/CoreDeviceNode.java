package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.InvariantFailedException;

/**
 * The device node level of the core devices, down to the model base; each level gives its kind
 * and a copy.
 */
public abstract class CoreDeviceNode extends ChainContext
   implements DeviceNode, DeviceElement, DeviceComponent, DeviceUnit, DeviceItem, DeviceEntity, DeviceObject, CoreDeviceBase
{
   /** Throws when the object's state breaks a rule; this level has none. */
   public void checkInvariants() throws InvariantFailedException
   {
   }

   public abstract ChainCopyBaseKind getChainCopyBaseKind();

   public abstract ChainCopyBase copyAsChainCopyBase();

   public abstract DeviceNodeKind getDeviceNodeKind();

   public abstract DeviceNode copyAsDeviceNode();

   public abstract DeviceElementKind getDeviceElementKind();

   public abstract DeviceElement copyAsDeviceElement();

   public abstract DeviceComponentKind getDeviceComponentKind();

   public abstract DeviceComponent copyAsDeviceComponent();

   public abstract DeviceUnitKind getDeviceUnitKind();

   public abstract DeviceUnit copyAsDeviceUnit();

   public abstract DeviceItemKind getDeviceItemKind();

   public abstract DeviceItem copyAsDeviceItem();

   public abstract DeviceEntityKind getDeviceEntityKind();

   public abstract DeviceEntity copyAsDeviceEntity();

   public abstract DeviceObjectKind getDeviceObjectKind();

   public abstract DeviceObject copyAsDeviceObject();

   public abstract DeviceBaseKind getDeviceBaseKind();

   public abstract CoreDeviceBase copyAsDeviceBase();

   public abstract ChainContext copyAsChainContext();

   public abstract ChainContextKind getChainContextKind();
}
