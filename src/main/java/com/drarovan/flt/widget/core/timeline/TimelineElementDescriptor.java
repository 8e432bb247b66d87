/*
 * Describes the timeline element type as a table of twelve named properties. Each property is
 * registered through add with a getter, a setter, and a pair of lambdas that attach or detach a
 * ValueChangeListener on the element. The single INSTANCE is what PlainTimelineElement reports as
 * its descriptor, and createChainContext is how this descriptor makes new elements. The xxxField
 * accessors hand out the registered Property objects.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

import unnamed.ClipSettings;
import unnamed.DurationSettings;
import unnamed.MarkerSettings;
import unnamed.ReferenceStrength;
import unnamed.SelectionSettings;
import unnamed.StateDescriptor;
import unnamed.TableDescriptor;
import unnamed.TrackSettings;
import unnamed.ValueChangeListener;

/**
 * The type of the timeline elements: their twelve properties, read, written and observed by id. The
 * lane is held strongly: the element owns it.
 */
public final class TimelineElementDescriptor extends TableDescriptor<TimelineElement>
   implements StateDescriptor, TimelineSettings, TrackSettings, ClipSettings, DurationSettings, MarkerSettings, SelectionSettings
{
   /**
    * Built during class initialisation. Its field initialisers run after the superclass
    * constructor, so every add call below sees a descriptor already named timeline_element.
    */
   public static final TimelineElementDescriptor INSTANCE = new TimelineElementDescriptor();

   /**
    * Both listener lambdas cast the untyped listener to ValueChangeListener, so passing a listener
    * of another type throws ClassCastException when the lambda runs.
    */
   private final Property source = add("source", TimelineElement::getSource, TimelineElement::setSource,
      (e, l) -> e.addSourceListener((ValueChangeListener) l), (e, l) -> e.removeSourceListener((ValueChangeListener) l));
   private final Property marker = add("marker", TimelineElement::getMarker, TimelineElement::setMarker,
      (e, l) -> e.addMarkerListener((ValueChangeListener) l), (e, l) -> e.removeMarkerListener((ValueChangeListener) l));
   private final Property data = add("data", TimelineElement::getData, TimelineElement::setData,
      (e, l) -> e.addDataListener((ValueChangeListener) l), (e, l) -> e.removeDataListener((ValueChangeListener) l));
   /**
    * The id is spelled time_per_DIP, with upper-case letters, unlike the other ids here.
    */
   private final Property timePerDip = add("time_per_DIP", TimelineElement::getTimePerDip, TimelineElement::setTimePerDip,
      (e, l) -> e.addTimePerDipListener((ValueChangeListener) l), (e, l) -> e.removeTimePerDipListener((ValueChangeListener) l));
   private final Property timePerPixel = add("time_per_pixel", TimelineElement::getTimePerPixel, TimelineElement::setTimePerPixel,
      (e, l) -> e.addTimePerPixelListener((ValueChangeListener) l), (e, l) -> e.removeTimePerPixelListener((ValueChangeListener) l));
   private final Property startOffset = add("start_offset", TimelineElement::getStartOffset, TimelineElement::setStartOffset,
      (e, l) -> e.addStartOffsetListener((ValueChangeListener) l), (e, l) -> e.removeStartOffsetListener((ValueChangeListener) l));
   private final Property zoom = add("zoom", TimelineElement::getZoom, TimelineElement::setZoom,
      (e, l) -> e.addZoomListener((ValueChangeListener) l), (e, l) -> e.removeZoomListener((ValueChangeListener) l));
   private final Property enabled = add("enabled", TimelineElement::isEnabled, TimelineElement::setEnabled,
      (e, l) -> e.addEnabledListener((ValueChangeListener) l), (e, l) -> e.removeEnabledListener((ValueChangeListener) l));
   /**
    * The only property here that is registered with an explicit ReferenceStrength; the other
    * eleven use the add overload without one.
    */
   private final Property lane = add("lane", ReferenceStrength.STRONG, TimelineElement::getLane, TimelineElement::setLane,
      (e, l) -> e.addLaneListener((ValueChangeListener) l), (e, l) -> e.removeLaneListener((ValueChangeListener) l));
   private final Property selected = add("selected", TimelineElement::isSelected, TimelineElement::setSelected,
      (e, l) -> e.addSelectedListener((ValueChangeListener) l), (e, l) -> e.removeSelectedListener((ValueChangeListener) l));
   private final Property muted = add("muted", TimelineElement::isMuted, TimelineElement::setMuted,
      (e, l) -> e.addMutedListener((ValueChangeListener) l), (e, l) -> e.removeMutedListener((ValueChangeListener) l));
   private final Property duration = add("duration", TimelineElement::getDuration, TimelineElement::setDuration,
      (e, l) -> e.addDurationListener((ValueChangeListener) l), (e, l) -> e.removeDurationListener((ValueChangeListener) l));

   private TimelineElementDescriptor()
   {
      // The constructor is private, so INSTANCE is the only descriptor of this type. The name and
      // the 0 go to TableDescriptor as they are.
      super("timeline_element", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      // Each call makes a new PlainTimelineElement. Its getDescriptor returns INSTANCE, so every
      // element created here points back to this descriptor.
      return new PlainTimelineElement();
   }

   /**
    * Each accessor returns the Property stored when the descriptor was built, the same object on
    * every call.
    */
   public Property sourceField()
   {
      return source;
   }

   public Property markerField()
   {
      return marker;
   }

   public Property dataField()
   {
      return data;
   }

   public Property timePerDipField()
   {
      return timePerDip;
   }

   public Property timePerPixelField()
   {
      return timePerPixel;
   }

   public Property startOffsetField()
   {
      return startOffset;
   }

   public Property zoomField()
   {
      return zoom;
   }

   public Property enabledField()
   {
      return enabled;
   }

   public Property laneField()
   {
      return lane;
   }

   public Property selectedField()
   {
      return selected;
   }

   public Property mutedField()
   {
      return muted;
   }

   public Property durationField()
   {
      return duration;
   }
}
