/*
 * Declares what a control offers its users. Each value appears as an event object (BooleanEvent,
 * BindingSpec, IndexParameter or NameEvent), and some also have a plain read, a change call or an
 * add/remove listener pair. The interface also declares document assignment and readiness calls,
 * two duplication calls returning ChainContext and ChainCopyBase, and typed reference getters.
 * Implementers supply all behaviour.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentRef;
import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.IndexParameter;
import com.drarovan.ramona.core.NameEvent;

/**
 * A control as its users see it: its values with their events and change calls, its document
 * calls, its copy views and the reference views of its bindings.
 */
public interface ParamHost
{
   /**
    * Active is the fullest case: an event object, a boolean read, a change call and a listener
    * pair; the values below expose subsets of these.
    */
   BooleanEvent activeProperty();

   boolean isActive();

   void changeActive(boolean value);

   void addActiveListener(ValueListener listener);

   void removeActiveListener(ValueListener listener);

   /**
    * Armed can be read and observed through this interface, but no change call is declared for it
    * here.
    */
   BooleanEvent armedProperty();

   boolean isArmed();

   void addArmedListener(ValueListener listener);

   void removeArmedListener(ValueListener listener);

   /**
    * Launch mode has only a getter on this interface, with no event object, change call or
    * listeners.
    */
   LaunchMode getLaunchMode();

   /**
    * Document, the two devices, track selection and color come as BindingSpec objects; their
    * change calls take reference types such as DeviceRef, TrackRef or ColorRef rather than plain
    * values.
    */
   BindingSpec documentProperty();

   BindingSpec primaryDeviceProperty();

   void changePrimaryDevice(DeviceRef deviceRef);

   BindingSpec secondaryDeviceProperty();

   void changeSecondaryDevice(DeviceRef deviceRef);

   void addSecondaryDeviceListener(ValueListener listener);

   void removeSecondaryDeviceListener(ValueListener listener);

   BindingSpec trackSelectionProperty();

   void changeTrackSelection(TrackRef trackRef);

   void addTrackSelectionListener(ValueListener listener);

   void removeTrackSelectionListener(ValueListener listener);

   /**
    * Int settings come as IndexParameter objects; of sendIndex, scrollOffset and slotIndex, which
    * also have an int getter and change call, only sendIndex has a listener pair here.
    */
   IndexParameter sendIndexProperty();

   int getSendIndex();

   void changeSendIndex(int value);

   void addSendIndexListener(ValueListener listener);

   void removeSendIndexListener(ValueListener listener);

   BindingSpec colorProperty();

   void changeColor(ColorRef colorRef);

   IndexParameter scrollOffsetProperty();

   int getScrollOffset();

   void changeScrollOffset(int value);

   IndexParameter slotIndexProperty();

   int getSlotIndex();

   void changeSlotIndex(int value);

   BooleanEvent visibleProperty();

   boolean isVisible();

   void changeVisible(boolean value);

   BooleanEvent lockedProperty();

   boolean isLocked();

   void changeLocked(boolean value);

   void addLockedListener(ValueListener listener);

   void removeLockedListener(ValueListener listener);

   /**
    * From here to mode, most values are exposed only as event or parameter objects; enabled alone
    * adds a read and a change call.
    */
   BooleanEvent recordEnabledProperty();

   BooleanEvent monitorEnabledProperty();

   IndexParameter releaseTimeProperty();

   BooleanEvent enabledProperty();

   boolean isEnabled();

   void changeEnabled(boolean value);

   IndexParameter groupIndexProperty();

   NameEvent modeProperty();

   /**
    * assignDocumentRef takes a DocumentRef, the same type getDocumentRef returns, separate from
    * the BindingSpec handed out by documentProperty.
    */
   void assignDocumentRef(DocumentRef documentRef);

   void notifyDocumentReady();

   ChainContext duplicate();

   ContextRef getContextRef();

   ChainCopyBase duplicateBase();

   Bindable2 getBindable();

   InsertHost getInsertHost();

   ColorRef getColorRef();

   TrackRef getTrackSelectionRef();

   DeviceRef getSecondaryDeviceRef();

   DeviceRef getPrimaryDeviceRef();

   PluginRef getPluginRef();

   VolumeRef getVolumeRef();

   SendRef getSendRef();

   DocumentRef getDocumentRef();

   PanRef getPanRef();

   /**
    * getSceneRef and getSessionRef share the return type SessionRef, so only the method chosen
    * tells them apart.
    */
   SessionRef getSceneRef();

   ClipRef getClipRef();

   SessionRef getSessionRef();

   TrackRef2 getTrackBindingRef();

   Box getTransportRef();

   MixerRef getMixerRef();

   RouteRef getRouteRef();

   TargetRef getTargetRef();

   SourceRef getSourceRef();
}
