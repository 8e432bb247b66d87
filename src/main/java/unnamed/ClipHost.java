/*
 * Declares, without implementing, how the program's views reach a clip: factories for references
 * to its host, channel, name, color, active and enabled state and time signature; a color getter
 * and setter; views of the clip as other model types; index-based child lookups; and getters for
 * its marker, lane, bus, link and automation parts.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;

/** A clip as the program's views see it: the bindings of its properties, its parts and its adapters. */
public interface ClipHost
{
   com.drarovan.ramona.core.BindingSpec createHostRef();

   com.drarovan.ramona.core.BindingSpec createChannelRef();

   com.drarovan.ramona.core.NameEvent createNameRef();

   com.drarovan.ramona.core.ColorEvent createColorRef();

   Color getColor();

   void setColor(Color color);

   void removeColorListener(ValueListener valuelistener);

   com.drarovan.ramona.core.BooleanEvent createActiveRef();

   /**
    * The time signature reference is typed NameEvent, the same event type createNameRef returns.
    */
   com.drarovan.ramona.core.NameEvent createTimeSignatureRef();

   com.drarovan.ramona.core.BooleanEvent createEnabledRef();

   ContextRef asClipModel();

   com.drarovan.ramona.core.ChainCopyBase getChildEditor(int i);

   com.drarovan.ramona.core.ChainCopyBase asChainCopyBase();

   SceneModel asSceneModel();

   ClipBase asNoteView();

   ClipTrackView asTrackModel();

   MixerView asMixerView();

   BreakpointRef getChildModel(int i);

   ClipContextView asClipContext();

   TimelineView asTimelineView();

   com.drarovan.ramona.core.ChainContext getChildRef(int i);

   ClipIdView asDeviceModel();

   ClipNodeView asBaseNode();

   com.drarovan.ramona.core.ChainContext asChildView();

   Bindable2 asContext();

   /**
    * Object.clone is protected, so declaring clone here means an implementing class must override
    * it as public, letting callers holding a ClipHost clone it.
    */
   Object clone();

   AutomationRef getGcAutomation();

   LinkBase getNotesModel();

   LinkBase getNotesGrid();

   Reference getEditorRef();

   Reference getCueRef();

   LaneRef getLaneModel();

   LaneRef getLaneView();

   Reference getNotesRef();

   Reference getPlayheadRef();

   Reference getLockRef();

   BusBase getEnvelopeRef();

   Reference getFadeInRef();

   Reference getSendRef();

   Reference getFaderRef();

   BusBase getFadeRef();

   Reference getPanRef();

   Reference getEndRef();

   Reference getStartRef();
}
