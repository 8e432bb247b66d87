/*
 * Holds a track view's settings as owned value objects that are handed out by reference, so
 * callers read, set and observe them directly. Two lane sources are built on the same editor at
 * construction, and a flag picks the one in use. Only changing that flag notifies the registered
 * state observers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.widget.core.timeline.TimelineEditor;
import com.drarovan.ramona.core.ModelObject;

/**
 * The state of a track that its view shows: its two lane sources (primary, and secondary for the
 * takes) and which is used, the lane mode, the comping and standard flags, its label, ranges and
 * note display settings. Observers hear the source in use change.
 */
public class TrackState implements DocumentObject
{
   /**
    * All flags start false, the label empty, the status null and each range at zero to zero.
    */
   private final BooleanValue enabled = new BooleanValue(false);
   private final ObservableValue<LaneMode> laneMode = new ObservableValue<>(LaneMode.STANDARD);
   private final BooleanValue compingFlag = new BooleanValue(false);
   private final BooleanValue standardFlag = new BooleanValue(false);
   private final BooleanValue instrument = new BooleanValue(false);
   private final BooleanValue velocity = new BooleanValue(false);
   private final BooleanValue gate = new BooleanValue(false);
   private final BooleanValue name = new BooleanValue(false);
   private final TextValue label = new TextValue("");
   private final ObservableValue<Object> status = new ObservableValue<>(null);
   private final RangeValue primaryRange = new RangeValue(0, 0);
   private final RangeValue timeline = new RangeValue(0, 0);
   private final RangeSettings rangeSettings = new RangeSettings(new RangeList(), new RangeValue(0, 0));
   private final LaneSource primary;
   private final LaneSource secondary;
   /**
    * Observers here hear only setUsesSecondarySource, and nothing about the values above or the
    * note name mode.
    */
   private final List<StateObserver> observers = new ArrayList<>();
   private boolean secondaryUsed;
   private NoteNameMode noteNameMode = NoteNameMode.ALL_NOTES;

   /**
    * Both sources share the one editor and are never replaced, so a view may keep references to
    * them.
    */
   public TrackState(TimelineEditor editor)
   {
      primary = new LaneSource(editor);
      secondary = new LaneSource(editor);
   }

   public BooleanValue enabledParam()
   {
      return enabled;
   }

   public ObservableValue<LaneMode> laneModeParam()
   {
      return laneMode;
   }

   public BooleanValue compingFlag()
   {
      return compingFlag;
   }

   public BooleanValue standardFlag()
   {
      return standardFlag;
   }

   public void setCompingFlag(Boolean value)
   {
      compingFlag.set(value);
   }

   public void setStandardFlag(Boolean value)
   {
      standardFlag.set(value);
   }

   public BooleanValue instrumentParam()
   {
      return instrument;
   }

   public BooleanValue velocityParam()
   {
      return velocity;
   }

   public BooleanValue gateParam()
   {
      return gate;
   }

   public BooleanValue nameParam()
   {
      return name;
   }

   public TextValue labelParam()
   {
      return label;
   }

   public ObservableValue<Object> statusValue()
   {
      return status;
   }

   public RangeValue primaryRange()
   {
      return primaryRange;
   }

   public RangeValue timeline()
   {
      return timeline;
   }

   public RangeSettings rangeSettings()
   {
      return rangeSettings;
   }

   public NoteNameMode noteNameMode()
   {
      return noteNameMode;
   }

   public void setNoteNameMode(NoteNameMode mode)
   {
      // Setting the mode notifies no observer, so a view must read it again itself.
      noteNameMode = mode;
   }

   public LaneSource primarySource()
   {
      return primary;
   }

   public LaneSource secondarySource()
   {
      return secondary;
   }

   public boolean usesSecondarySource()
   {
      return secondaryUsed;
   }

   public void setUsesSecondarySource(boolean used)
   {
      secondaryUsed = used;
      // Observers are told even when the flag did not change. Iterating over a copy lets an
      // observer add or remove observers during the call without a
      // ConcurrentModificationException.
      for (StateObserver observer : List.copyOf(observers))
         observer.stateChanged();
   }

   /** The active note clip of the source in use. */
   public ModelObject activeNoteObject()
   {
      // Example: with the flag true, this returns the secondary source's active object. A freshly
      // built state reads the primary source's.
      return (secondaryUsed ? secondary : primary).getActiveObject();
   }

   public void addStateObserver(StateObserver observer)
   {
      // Duplicates are kept, so an observer added twice is told twice, and each remove call drops
      // only one copy.
      observers.add(observer);
   }

   public void removeStateObserver(StateObserver observer)
   {
      observers.remove(observer);
   }
}
