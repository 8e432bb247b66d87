/*
 * Declares how a branch node hands out its arm, mute and solo flags, its devices and child count,
 * its event and order parameters, its listeners, and conversions to its other views.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.ChildChangeEvent;
import com.drarovan.ramona.core.OrderParameter;

/**
 * A branch node, as its views hand out its flags, lists, events, bindings, copies and type.
 */
public interface Observable2
{
   ArmOwner asArmOwner();

   Bindable2 asBindable();

   BooleanEvent armParameter();

   BooleanEvent muteParameter();

   BooleanEvent soloParameter();

   ChainContext asChain();

   ChainCopyBase asContainer();

   ChildChangeEvent devicesParameter();

   ContextRef asNotifier();

   DeviceOwner asDeviceOwner();

   Item2 asItem();

   Linkable asLinked();

   /**
    * The raw List leaves the element type unchecked, so callers cast each device themselves.
    */
   List getDevices();

   MuteOwner asMuteOwner();

   Named asNamed();

   Node asBranch();

   Object clone();

   OrderParameter eventParameter();

   OrderParameter orderParameter();

   SoloOwner asSoloOwner();

   boolean isMuted();

   /**
    * Setter paired with isMuted; muteParameter is the observable form of the same flag.
    */
   void setMuted(boolean value);

   int childCount();

   void addEventListener(ValueListener listener);

   void removeEventListener(ValueListener listener);
}
