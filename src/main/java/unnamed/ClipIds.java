/*
 * Defines the clip type as the singleton TM: a table of 25 properties, each tying an id to a
 * getter, setter and listener add/remove pair on AbstractClip2, and a factory that creates
 * ClipModel objects. Host and channel are registered WEAK, name, color, active, timeSignature and
 * enabled as plain values, and the other eighteen as STRONG parts whose setters cast the value to
 * the part type before handing it on. ClipContextView and ClipIdView declare no members, so
 * implementing them only lets this descriptor be passed where those types are expected. The
 * accessors hand out these Property objects.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The clip type that the float_core module registers (TM): the 25 properties of
 * {@link AbstractClip2} by id (host and channel shared, the 18 parts owned), and it creates
 * {@link ClipModel}.
 */
public final class ClipIds extends TableDescriptor<AbstractClip2> implements SceneModel, ClipTrackView, ClipContextView, ClipIdView {
   /**
    * The only instance, since the constructor is private; ClipModel.getIds returns it.
    */
   public static final ClipIds TM = new ClipIds();

   /**
    * WEAK, unlike the parts: the getter is getHost but the setter takes a HostRef, so a value
    * written here must be a HostRef.
    */
   private final Property host = this.<Object>add("host", ReferenceStrength.WEAK, AbstractClip2::getHost, (c, v) -> c.setHostRef((HostRef)v), AbstractClip2::addHostListener, AbstractClip2::removeHostListener);
   /**
    * Same WEAK pattern as host; a value written here must be a ChannelRef.
    */
   private final Property channel = this.<Object>add("channel", ReferenceStrength.WEAK, AbstractClip2::getChannel, (c, v) -> c.setChannelRef((ChannelRef)v), AbstractClip2::addChannelListener, AbstractClip2::removeChannelListener);
   /**
    * Plain-value properties use the add overload without a strength argument and pass the accessor
    * methods directly, with no cast.
    */
   private final Property name = add("name", AbstractClip2::getName, AbstractClip2::setName, AbstractClip2::addNameListener, AbstractClip2::removeNameListener);
   private final Property color = add("color", AbstractClip2::getColor, AbstractClip2::setColor, AbstractClip2::addColorListener, AbstractClip2::removeColorListener);
   private final Property active = add("active", AbstractClip2::isActive, AbstractClip2::setActive, AbstractClip2::addActiveListener, AbstractClip2::removeActiveListener);
   private final Property timeSignature = add("timeSignature", AbstractClip2::getTimeSignature, AbstractClip2::setTimeSignature, AbstractClip2::addTimeSignatureListener, AbstractClip2::removeTimeSignatureListener);
   /**
    * From here on the properties are STRONG parts; each setter lambda casts to the type its
    * AbstractClip2 setter takes, Reference for the markers.
    */
   private final Property startMarker = this.<Object>add("startMarker", ReferenceStrength.STRONG, AbstractClip2::getStartMarker, (c, v) -> c.setStartMarker((Reference)v), AbstractClip2::addStartMarkerListener, AbstractClip2::removeStartMarkerListener);
   private final Property endMarker = this.<Object>add("endMarker", ReferenceStrength.STRONG, AbstractClip2::getEndMarker, (c, v) -> c.setEndMarker((Reference)v), AbstractClip2::addEndMarkerListener, AbstractClip2::removeEndMarkerListener);
   private final Property loopStart = this.<Object>add("loopStart", ReferenceStrength.STRONG, AbstractClip2::getLoopStart, (c, v) -> c.setLoopStart((Reference)v), AbstractClip2::addLoopStartListener, AbstractClip2::removeLoopStartListener);
   /**
    * Envelope and fader (below) take a BusBase; ClipModel's newEnvelope and newFader create their
    * parts from ChildKind.BUS.
    */
   private final Property envelope = this.<Object>add("envelope", ReferenceStrength.STRONG, AbstractClip2::getEnvelope, (c, v) -> c.setEnvelope((BusBase)v), AbstractClip2::addEnvelopeListener, AbstractClip2::removeEnvelopeListener);
   private final Property loopEnd = this.<Object>add("loopEnd", ReferenceStrength.STRONG, AbstractClip2::getLoopEnd, (c, v) -> c.setLoopEnd((Reference)v), AbstractClip2::addLoopEndListener, AbstractClip2::removeLoopEndListener);
   private final Property playhead = this.<Object>add("playhead", ReferenceStrength.STRONG, AbstractClip2::getPlayhead, (c, v) -> c.setPlayhead((Reference)v), AbstractClip2::addPlayheadListener, AbstractClip2::removePlayheadListener);
   private final Property fadeIn = this.<Object>add("fadeIn", ReferenceStrength.STRONG, AbstractClip2::getFadeIn, (c, v) -> c.setFadeIn((Reference)v), AbstractClip2::addFadeInListener, AbstractClip2::removeFadeInListener);
   private final Property fader = this.<Object>add("fader", ReferenceStrength.STRONG, AbstractClip2::getFader, (c, v) -> c.setFader((BusBase)v), AbstractClip2::addFaderListener, AbstractClip2::removeFaderListener);
   private final Property pan = this.<Object>add("pan", ReferenceStrength.STRONG, AbstractClip2::getPan, (c, v) -> c.setPan((Reference)v), AbstractClip2::addPanListener, AbstractClip2::removePanListener);
   private final Property send = this.<Object>add("send", ReferenceStrength.STRONG, AbstractClip2::getSend, (c, v) -> c.setSend((Reference)v), AbstractClip2::addSendListener, AbstractClip2::removeSendListener);
   private final Property cue = this.<Object>add("cue", ReferenceStrength.STRONG, AbstractClip2::getCue, (c, v) -> c.setCue((Reference)v), AbstractClip2::addCueListener, AbstractClip2::removeCueListener);
   /**
    * Enabled is a plain value again, declared among the parts, and takes no cast.
    */
   private final Property enabled = add("enabled", AbstractClip2::isEnabled, AbstractClip2::setEnabled, AbstractClip2::addEnabledListener, AbstractClip2::removeEnabledListener);
   /**
    * Lane and clipSlot both take a LaneRef; ClipModel creates both parts from Lane.TYPE.
    */
   private final Property lane = this.<Object>add("lane", ReferenceStrength.STRONG, AbstractClip2::getLane, (c, v) -> c.setLane((LaneRef)v), AbstractClip2::addLaneListener, AbstractClip2::removeLaneListener);
   private final Property clipSlot = this.<Object>add("clipSlot", ReferenceStrength.STRONG, AbstractClip2::getClipSlot, (c, v) -> c.setClipSlot((LaneRef)v), AbstractClip2::addClipSlotListener, AbstractClip2::removeClipSlotListener);
   private final Property lockAnchor = this.<Object>add("lockAnchor", ReferenceStrength.STRONG, AbstractClip2::getLockAnchor, (c, v) -> c.setLockAnchor((Reference)v), AbstractClip2::addLockAnchorListener, AbstractClip2::removeLockAnchorListener);
   private final Property snapGrid = this.<Object>add("snapGrid", ReferenceStrength.STRONG, AbstractClip2::getSnapGrid, (c, v) -> c.setSnapGrid((Reference)v), AbstractClip2::addSnapGridListener, AbstractClip2::removeSnapGridListener);
   /**
    * Notes and events take a LinkBase, and ClipModel creates both from ChildKind.LINK.
    */
   private final Property notes = this.<Object>add("notes", ReferenceStrength.STRONG, AbstractClip2::getNotes, (c, v) -> c.setNotes((LinkBase)v), AbstractClip2::addNotesListener, AbstractClip2::removeNotesListener);
   private final Property events = this.<Object>add("events", ReferenceStrength.STRONG, AbstractClip2::getEvents, (c, v) -> c.setEvents((LinkBase)v), AbstractClip2::addEventsListener, AbstractClip2::removeEventsListener);
   /**
    * Automation takes an AutomationRef; ClipModel creates its part from Automation.TYPE.
    */
   private final Property automation = this.<Object>add("automation", ReferenceStrength.STRONG, AbstractClip2::getAutomation, (c, v) -> c.setAutomation((AutomationRef)v), AbstractClip2::addAutomationListener, AbstractClip2::removeAutomationListener);

   private ClipIds() {
      // The superclass constructor finishes before the 25 field initializers run, so every add
      // call sees a built descriptor.
      super("ClipIds", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      // Each call gives a new ClipModel; its new methods, one per STRONG part, eighteen in all,
      // build those parts in its document through their types, and its getIds points back to TM.
      return new ClipModel();
   }

   /**
    * Each accessor returns the field set at construction, so repeated calls yield the same
    * Property.
    */
   public Property hostProperty()
   {
      return host;
   }

   public Property channelProperty()
   {
      return channel;
   }

   public Property nameProperty()
   {
      return name;
   }

   public Property colorProperty()
   {
      return color;
   }

   public Property activeProperty()
   {
      return active;
   }

   public Property timeSignatureProperty()
   {
      return timeSignature;
   }

   public Property startMarkerProperty()
   {
      return startMarker;
   }

   public Property endMarkerProperty()
   {
      return endMarker;
   }

   public Property loopStartProperty()
   {
      return loopStart;
   }

   public Property envelopeProperty()
   {
      return envelope;
   }

   public Property loopEndProperty()
   {
      return loopEnd;
   }

   public Property playheadProperty()
   {
      return playhead;
   }

   public Property fadeInProperty()
   {
      return fadeIn;
   }

   public Property faderProperty()
   {
      return fader;
   }

   public Property panProperty()
   {
      return pan;
   }

   public Property sendProperty()
   {
      return send;
   }

   public Property cueProperty()
   {
      return cue;
   }

   public Property enabledProperty()
   {
      return enabled;
   }

   public Property laneProperty()
   {
      return lane;
   }

   public Property clipSlotProperty()
   {
      return clipSlot;
   }

   public Property lockAnchorProperty()
   {
      return lockAnchor;
   }

   public Property snapGridProperty()
   {
      return snapGrid;
   }

   public Property notesProperty()
   {
      return notes;
   }

   public Property eventsProperty()
   {
      return events;
   }

   public Property automationProperty()
   {
      return automation;
   }
}
