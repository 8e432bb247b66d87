/*
 * Declares what a lane view or a track's set of lanes offers: painting, zoom and scroll, hit
 * tests, look-ups of events, markers and points by time or range, note and root-scale edits, and
 * index ranges. Each default edit method builds a new task given this content and runs it at once,
 * and snapping is left to the grid.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import com.drarovan.base.geom.Shape;

/**
 * The content of a lane or of a track's lanes: its events, markers and points, the edits made on
 * them, zoom and scroll, painting and hit tests.
 */
public interface LaneContent
{
   PaintContext getPaintContext();

   ObservableValue getStatusValue();

   /**
    * LaneView adds one event at the given time and duration and does not read the other arguments.
    */
   EditResult insertEvent(NoteEvent event, double time, double duration, int view, boolean doSelect,
      ViewPosition viewPosition, NoteCollection nodes, boolean fromEmpty, Map paramMap);

   EditResult insertEventInBox(NoteEvent event, BoundingBox bbox, int view, boolean doSelect);

   double getZoomRatio();

   /**
    * In LaneView the time delta is added to the zoom ratio and clamped to 0..1, so 0.5 plus 0.7
    * gives 1.
    */
   void zoomAround(double b0, double b1, int x, int y, double timeDelta);

   void scrollAround(double b0, double b1, int x, int y, double timeDelta);

   void zoomAroundPoints(double b0, double b1, double[] x, int[] y, int[] timeDelta, double time);

   void scrollAroundPoints(double b0, double b1, double[] x, int[] y, int[] timeDelta, double time);

   /**
    * LaneView draws a vertical line every cell up to the loop end, scaled by factor; a cell of 0
    * draws none.
    */
   void paintGrid(Grid grid, LoopMode loopMode, PaintContext context, double cell, double factor, int loopEnd);

   void paintGridBackground(Grid grid, LoopMode loopMode, PaintContext context, double cell, double factor);

   /**
    * LaneView turns the pointer's x into a time by dividing by zoom and returns the first event
    * covering it, or null.
    */
   HitResult hitTest(PointerEvent inputEvent, double zoom, GridModel gridModel);

   default double snapToGrid(Grid grid, double beatTime, boolean magnetic)
   {
      // The magnetic flag is passed to the grid unchanged.
      return grid.snap(beatTime, magnetic);
   }

   default void moveTimeMarker(TimeMarker timeMarker, double time, double gridUnit, TimeSelection selectedTimes,
      TimeSelection selectionTimes, boolean select, boolean primary)
   {
      // Each edit builds a new task bound to this content and executes it at once; no task is kept
      // afterwards.
      new UpdateTimeMarkerTimeTask(this, timeMarker, time, gridUnit, selectedTimes, selectionTimes, select, primary).execute();
   }

   default void moveMarkerParameter(LaneMarker marker, TimeMarker timeMarker, double time, double gridUnit,
      TimeSelection oldTimes, boolean select, boolean primary)
   {
      new UpdateTimeParameterTask(this, marker, timeMarker, time, gridUnit, oldTimes, select, primary).execute();
   }

   default void renameRemoteControl(LaneMarker marker, ControlName newName, String instrumentId, double time,
      double gridUnit, TimeSelection selectedTimes)
   {
      // The task takes the instrument id before the new name, unlike this method's parameter
      // order.
      new RenameRemoteControlTask(this, marker, instrumentId, newName, time, gridUnit, selectedTimes).execute();
   }

   default void renameInstrumentControl(ControlName newName, String instrumentId, double time, double timeDelta)
   {
      new RenameInstrumentControlTask(this, instrumentId, newName, time, timeDelta).execute();
   }

   default void renameNote(NoteInfo noteInfo, NoteName newNoteName, double frozenId, double startTime)
   {
      new RenameNoteTask(this, noteInfo, newNoteName, frozenId, startTime).execute();
   }

   default void setNoteColor(NoteInfo noteInfo, NoteColor noteColor, double frozenId, double startTime)
   {
      new SetNoteColorTask(this, noteInfo, noteColor, frozenId, startTime).execute();
   }

   default void setNoteSwitch(LaneMarker noteInfo, SwitchValue switchValue, double frozenId, double startTime,
      TimeSelection oldTimes)
   {
      new SetNoteSwitchTask(this, noteInfo, switchValue, frozenId, startTime, oldTimes).execute();
   }

   List findEventsAt(double time);

   /**
    * LaneView counts an event that starts before time plus width and ends at or after time; the
    * boolean is not read there.
    */
   List findEventsInRange(double time, double width, boolean b);

   List findMarkersAt(double x);

   List findClipMarkersAt(double x);

   List findMarkersInRange(double start, double end);

   List findPointsAt(double x);

   List findClipMarkersInRange(double start, double end);

   NoteCollection collectNotes(boolean includeTuning, boolean selection);

   boolean isContentCollapsed();

   RangeValue getPrimaryRange();

   RangeList getRangeList();

   RangeValue getRange();

   boolean canEdit();

   ClipPosition getCurrentClip();

   /**
    * LaneView averages note keys and numeric values, skipping other values, and gives 0 when there
    * are none.
    */
   double averageValue();

   /** A single lane holds no lanes of its own. */
   default List getNoteViews()
   {
      return List.of();
   }

   default List getClipViews()
   {
      return List.of();
   }

   /**
    * LaneView clears its events first, so this replaces what addNoteValues would append.
    */
   void setNoteValues(String instrumentId, double[] notes, double[] value, double baseTime, boolean select, double timeOffset);

   void addNoteValues(String instrumentId, double[] notes, double[] value, double baseTime, boolean select, double timeOffset);

   void applyRootScale(RootScale rootScale, double value);

   void previewRootScale(RootScale rootScale, double value);

   void setRootScale(RootScale rootScale);

   void clearRootScale(RootScale rootScale);

   BooleanValue getCombinedValue();

   int getStartIndex();

   int getEndIndex();

   Shape getShapeAt(double gridWidth, double x);

   List getLaneParams();

   List collectShapes(double gridWidth, double x, double y, double endx, double endy, TimeSelection topLaneRange,
      List viewNotes);

   DocumentObject getDocumentObject();
}
