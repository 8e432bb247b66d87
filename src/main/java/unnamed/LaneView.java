package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import com.drarovan.base.geom.Shape;
import com.drarovan.flt.widget.core.timeline.ZoomableTimeline;
import com.drarovan.ramona.core.ModelObject;

/**
 * The view of one lane: its events (each at a time, for a duration), its control markers, clip
 * markers and points, what it shows (zoom, scroll, index range, root scale) and where it last
 * painted. A time matches an event from its start to its end, both included.
 */
public class LaneView extends ChildView implements LaneContent, ZoomableTimeline
{
   /** An event of the lane: its time, duration and what it is. */
   public record LaneEvent(double time, double duration, Object value)
   {
   }

   private final ModelObject laneObject;
   private final List<LaneEvent> events = new ArrayList<>();
   private final MarkerList<LaneMarker> markers = new MarkerList<>();
   private final ClipMarkerList clipMarkers = new ClipMarkerList();
   private final PointMarkerList points = new PointMarkerList();
   private final ObservableValue<Object> status = new ObservableValue<>(null);
   private final ObservableValue<List<ParamEntry>> paramEntries = new ObservableValue<>(new ArrayList<>());
   private PaintContext paintContext;
   private double zoom = 0.5;
   private double scroll;
   private int startIndex;
   private int endIndex;
   private int offset;
   private RootScale rootScale;
   private double rootValue;
   private double previewValue;
   private boolean collapsed;

   public LaneView(ModelObject laneObject)
   {
      this.laneObject = laneObject;
   }

   protected LaneEvent addEvent(double time, double duration, Object value)
   {
      LaneEvent event = new LaneEvent(time, duration, value);
      int at = 0;
      while (at < events.size() && events.get(at).time() <= time)
         at++;
      events.add(at, event);
      return event;
   }

   public List<LaneEvent> getEvents()
   {
      return events;
   }

   public MarkerList<LaneMarker> getMarkers()
   {
      return markers;
   }

   public ClipMarkerList getClipMarkers()
   {
      return clipMarkers;
   }

   public PointMarkerList getPoints()
   {
      return points;
   }

   public Object getLaneKey()
   {
      return laneObject;
   }

   public Object getSelectionTarget()
   {
      return laneObject;
   }

   public ObservableValue<List<ParamEntry>> getParamEntries()
   {
      return paramEntries;
   }

   /** Adds the names of its named notes, by key. */
   public void addNamedNotes(Map names)
   {
      for (LaneEvent event : events)
         if (event.value() instanceof NoteInfo note && note.getName() != null)
            names.put(note.getKey(), note.getName());
   }

   public PaintContext getPaintContext()
   {
      return paintContext;
   }

   public ObservableValue getStatusValue()
   {
      return status;
   }

   public EditResult insertEvent(NoteEvent event, double time, double duration, int view, boolean doSelect,
      ViewPosition viewPosition, NoteCollection nodes, boolean fromEmpty, Map paramMap)
   {
      return new EditResult(List.of(addEvent(time, duration, event)));
   }

   public EditResult insertEventInBox(NoteEvent event, BoundingBox bbox, int view, boolean doSelect)
   {
      return insertEvent(event, bbox.time(), bbox.duration(), view, doSelect, null, null, false, null);
   }

   public double getZoomRatio()
   {
      return zoom;
   }

   /** Zooms by the time delta, within 0 and 1. */
   public void zoomAround(double b0, double b1, int x, int y, double timeDelta)
   {
      zoom = Math.max(0, Math.min(1, zoom + timeDelta));
   }

   public void scrollAround(double b0, double b1, int x, int y, double timeDelta)
   {
      scroll += timeDelta;
   }

   public void zoomAroundPoints(double b0, double b1, double[] x, int[] y, int[] timeDelta, double time)
   {
      zoomAround(b0, b1, 0, 0, time);
   }

   public void scrollAroundPoints(double b0, double b1, double[] x, int[] y, int[] timeDelta, double time)
   {
      scrollAround(b0, b1, 0, 0, time);
   }


   /** Draws a line at each cell up to the loop end. */
   public void paintGrid(Grid grid, LoopMode loopMode, PaintContext context, double cell, double factor, int loopEnd)
   {
      paintContext = context;
      for (double t = 0; cell > 0 && t <= loopEnd; t += cell)
      {
         context.graphics().moveTo(t * factor, 0);
         context.graphics().lineTo(t * factor, context.height());
      }
      context.graphics().stroke();
   }

   public void paintGridBackground(Grid grid, LoopMode loopMode, PaintContext context, double cell, double factor)
   {
      paintContext = context;
   }

   /** The event at the pointer's time (its x over the zoom), or null. */
   public HitResult hitTest(PointerEvent inputEvent, double zoom, GridModel gridModel)
   {
      double time = inputEvent.x() / zoom;
      List found = findEventsAt(time);
      return found.isEmpty() ? null : new HitResult(found.get(0), time);
   }

   public List findEventsAt(double time)
   {
      return events.stream().filter(e -> e.time() <= time && time <= e.time() + e.duration()).toList();
   }

   public List findEventsInRange(double time, double width, boolean b)
   {
      return events.stream().filter(e -> e.time() < time + width && e.time() + e.duration() >= time).toList();
   }

   public List findMarkersAt(double x)
   {
      return markers.at(x);
   }

   public List findClipMarkersAt(double x)
   {
      return clipMarkers.at(x);
   }

   public List findMarkersInRange(double start, double end)
   {
      return markers.inRange(start, end);
   }

   public List findPointsAt(double x)
   {
      return points.at(x);
   }

   public List findClipMarkersInRange(double start, double end)
   {
      return clipMarkers.inRange(start, end);
   }

   public NoteCollection collectNotes(boolean includeTuning, boolean selection)
   {
      NoteCollection notes = new NoteCollection();
      events.forEach(e -> notes.getNotes().add(e.value()));
      return notes;
   }

   public boolean isContentCollapsed()
   {
      return collapsed;
   }

   public void setCollapsed(boolean collapsed)
   {
      this.collapsed = collapsed;
   }

   /** From the first event's start to the last event's end. */
   public RangeValue getPrimaryRange()
   {
      return getRange();
   }

   public RangeList getRangeList()
   {
      RangeList ranges = new RangeList();
      ranges.add(getRange());
      return ranges;
   }

   public RangeValue getRange()
   {
      if (events.isEmpty())
         return new RangeValue(0, 0);
      return new RangeValue(events.get(0).time(), events.stream().mapToDouble(e -> e.time() + e.duration()).max().getAsDouble());
   }

   public boolean canEdit()
   {
      return laneObject != null && !collapsed;
   }

   public ClipPosition getCurrentClip()
   {
      return laneObject instanceof ClipPosition position ? position : null;
   }

   /** The average key of its notes (or of its numbers). */
   public double averageValue()
   {
      return events.stream().map(LaneEvent::value).mapToDouble(v -> v instanceof NoteInfo note ? note.getKey()
         : v instanceof Number n ? n.doubleValue() : Double.NaN).filter(v -> !Double.isNaN(v)).average().orElse(0);
   }

   /** Replaces its events by the notes (keys) at the base time plus the offset, each lasting its value. */
   public void setNoteValues(String instrumentId, double[] notes, double[] value, double baseTime, boolean select,
      double timeOffset)
   {
      events.clear();
      addNoteValues(instrumentId, notes, value, baseTime, select, timeOffset);
   }

   public void addNoteValues(String instrumentId, double[] notes, double[] value, double baseTime, boolean select,
      double timeOffset)
   {
      for (int i = 0; i < notes.length; i++)
         addEvent(baseTime + timeOffset, i < value.length ? value[i] : 0, new NoteInfo((int)notes[i]));
   }

   public void applyRootScale(RootScale rootScale, double value)
   {
      this.rootScale = rootScale;
      rootValue = previewValue = value;
   }

   public void previewRootScale(RootScale rootScale, double value)
   {
      previewValue = value;
   }

   public void setRootScale(RootScale rootScale)
   {
      this.rootScale = rootScale;
   }

   public void clearRootScale(RootScale rootScale)
   {
      if (this.rootScale == rootScale)
         this.rootScale = null;
   }


   /** The combined value of the lanes it is part of. */
   public BooleanValue getCombinedValue()
   {
      return getParentView() instanceof LaneContent lanes ? lanes.getCombinedValue() : null;
   }

   public int getStartIndex()
   {
      return startIndex;
   }

   public int getEndIndex()
   {
      return endIndex;
   }

   /** Moves the start (negative direction) or the end of its index range. */
   public void setIndexRange(int index, int direction)
   {
      if (direction < 0)
         startIndex = index;
      else
         endIndex = index;
   }

   public void setIndex(int index)
   {
      startIndex = endIndex = index;
   }

   public void setOffset(int offset)
   {
      this.offset = offset;
   }

   /** The box of the event at x (in grid units of the width), or null. */
   public Shape getShapeAt(double gridWidth, double x)
   {
      List found = findEventsAt(x / gridWidth);
      return found.isEmpty() ? null : shape((LaneEvent)found.get(0), gridWidth);
   }

   private Shape shape(LaneEvent event, double gridWidth)
   {
      return new Shape(event.time() * gridWidth, 0, Math.max(1, event.duration() * gridWidth), 1);
   }

   public List getLaneParams()
   {
      return paramEntries.get();
   }

   /** The boxes of its events between x and endx. */
   public List collectShapes(double gridWidth, double x, double y, double endx, double endy, TimeSelection topLaneRange,
      List viewNotes)
   {
      return events.stream().map(e -> shape(e, gridWidth)).filter(s -> s.x() + s.width() >= x && s.x() <= endx).toList();
   }

   public DocumentObject getDocumentObject()
   {
      return getParentView() instanceof LaneContent lanes ? lanes.getDocumentObject() : null;
   }
}
