/*
 * Presents one track's lanes, built from whichever lane source the track state selects, and routes
 * editing, painting, zooming and hit tests to the active lane view. Two item-list listeners mirror
 * the source's clip list and note list into clipViews and noteViews; only note views become
 * children. Search and collect calls gather results across every note view or clip view, while
 * point edits go to the single active view. Subclasses supply createEvent, toLaneObject and
 * createLaneView. initialize must run before use and dispose must run at the end, because they
 * attach and detach the listeners on the source.
 */
package unnamed;

import com.drarovan.base.geom.Shape;
import com.drarovan.flt.document.core.iface.Placeholder;
import com.drarovan.flt.widget.core.timeline.ZoomableTimeline;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class TrackView extends ContainerView implements LaneContent
{
    /**
     * The clip and note listeners each hold this view and write into clipViews, noteViews and the
     * two maps below when the source lists change.
     */
    private ItemListListener clipListener = new ClipListListener(
        this);
    private ItemListListener noteListener = new NoteListListener(
        this);
    private ContentFilter instrumentState = new ContentFilter(
        ContentType.INSTRUMENT);
    private StateObserver clipProcessor = new LaneSourceObserver(this);
    private StateObserver selectionListener = new TrackStateObserver(this);
    /**
     * These maps link each source model object to the lane view built for it, so a removal can
     * find its view by object instead of by index; both listeners reach them at package level.
     */
    Map<ModelObject, LaneView> clipViewMap = new HashMap();
    Map<ModelObject, LaneView> noteViewMap = new HashMap();
    protected ItemList noteViews;
    protected ItemList clipViews;
    private LaneView activeView;
    /**
     * This holds the source whose lists and observer are attached; it is null before initialize
     * and after dispose.
     */
    LaneSource currentSource;
    boolean initialized;
    /**
     * This points at the active lane view's selection target and is cleared whenever no child is
     * active.
     */
    private SelectionValue clipSelectionValue = new SelectionValue(SelectionScope.CLIP,
        SelectionScope.CLIP);
    /**
     * Built in initialize and returned by getCombinedValue; it reads the comping flag or the
     * standard flag, depending on the lane mode.
     */
    private BooleanValue rootParamStack;

    /**
     * Static because it runs inside the super(...) arguments, before the instance exists; the
     * selection must already hold a TrackState.
     */
    private static BooleanValue makeClipValue(Transport transport, EditorSelection sel) {
        TrackState trackState = (TrackState) sel.getSelectedObject();
        // This gives active AND (NOT mode OR enabled), the exact complement of makeNoteValue while
        // the transport is active: active=true, mode=true, enabled=false gives clip false and note
        // true, and enabled=true flips both. When active is false, both results are false.
        return new AndValue(
            transport.activeValue(),
            new OrValue(new NotValue(transport.modeValue()),
                trackState.enabledParam()));
    }

    private static BooleanValue makeNoteValue(Transport transport, EditorSelection sel) {
        TrackState trackState = (TrackState) sel.getSelectedObject();
        // This gives active AND mode AND NOT enabled, so it is true only when the clip value from
        // makeClipValue is false and the transport is active.
        return new AndValue(
            new AndValue(transport.activeValue(),
                transport.modeValue()),
            new NotValue(
                trackState.enabledParam()));

    }

    public TrackView(ClipCursorHost viewSite, EditorSelection selection) {
        // Both flag values are built from the same transport and selection, so they stay mutually
        // exclusive for the life of the view.
        super(viewSite, selection,
            new ContentFilter(),
            makeClipValue(viewSite.getContext().getTransport(), selection),
            makeNoteValue(viewSite.getContext().getTransport(), selection));
    }

    @Override
    protected void initialize() {
        // The superclass setup runs first, so the selection and editor state are available before
        // the lane values are built.
        super.initialize();
        TrackState trackState = getTrackState();
        LaneSource source = getCurrentSource();
        source.getCursor().getSelection();
        // This is true only when the lane mode is COMPING and the track is enabled; ToggleSetting
        // reads it on each write to pick which flag to set.
        AndValue clipEnabled = new AndValue(new EqualsValue(trackState.laneModeParam(),
            LaneMode.COMPING), trackState.enabledParam());

        // While comping is enabled the comping flag is used, otherwise the standard flag
        rootParamStack = new ToggleSetting(this, new ObservableValue[]{
            new AndValue(trackState.compingFlag(), clipEnabled),
            new AndValue(trackState.standardFlag(), new NotValue(clipEnabled))
        }, clipEnabled, trackState);
        // The listeners insert into these lists, so the lists must exist before attachSource
        // registers the listeners.
        noteViews = new ItemList();
        clipViews = new ItemList();

        // The listeners are attached to the source chosen by getCurrentSource: the secondary
        // source when the track state uses it, otherwise the primary.
        attachSource(source);
        trackState.addStateObserver(selectionListener);
        // This runs last, once the lists are filled, so the first active child comes from the
        // source's current active object.
        refreshActiveView();
    }

    @Override
    public void dispose() {
        // Teardown runs in reverse order of initialize: the state observer first, then the source
        // listeners, then the view lists, and only then the superclass.
        getTrackState().removeStateObserver(selectionListener);
        // The null check keeps a second dispose from detaching again, because detachSource clears
        // currentSource.
        if (currentSource != null) {
            detachSource(currentSource);
            currentSource = null;
        }
        noteViews.clear();
        clipViews.clear();
        super.dispose();
    }

    /**
     * The event takes its time window from the selection's time span when one exists, otherwise
     * from the editor state's start and duration. An empty list of selected names falls back to a
     * list holding only rootScale. Per-lane parameters are resolved only while the enabled flag is
     * false. The subclass's createEvent builds the result from these values.
     */
    public NoteEvent buildEvent(RootScale rootScale, double time) {
        assert DebugCheck.verify(rootScale != null);
        // The null check still guards the method when assertions are disabled; callers then get
        // null instead of an event.
        if (rootScale == null) {
            return null;
        }
        EditorSelection selection = getSelection();
        EditorState editorState = getEditorState();
        double start;
        double duration;
        if (selection.hasTimeSpan()) {
            TimeSpan span = getTimeSpan();
            start = span.getStart();
            duration = span.getDuration();
        } else {
            start = editorState.getStart();
            duration = editorState.getDuration();
        }
        List names = (List) editorState.getSelectedItems().getValue();
        if (names.isEmpty()) {
            // Collections.singletonList gives an immutable one-element list, so createEvent must
            // not add to names.
            names = Collections.singletonList(rootScale);
        }
        List laneViews = getNoteViews();
        Map paramMap = new HashMap(laneViews.size());
        // While the enabled flag is true, paramMap stays empty. While it is false, each note view
        // gets an entry keyed by its lane key, holding its resolved entries in the same order as
        // its parameter entries.
        if (!(Boolean) getEnabledParam().getValue()) {
            for (LaneView view : (List<LaneView>) laneViews) {
                List entries = (List) view.getParamEntries().getValue();
                ArrayList resolved = new ArrayList(entries.size());
                paramMap.put(view.getLaneKey(), resolved);
                for (ParamEntry entry : (List<ParamEntry>) entries) {
                    // Each entry's target and index are resolved through the selection at the
                    // moment of building, so later selection changes don't affect the event.
                    resolved.add(selection.resolve(entry.getTarget(), entry.getIndex()));
                }
            }
        }
        return createEvent(rootScale, time, start, duration, names, paramMap);
    }

    @Override
    public PaintContext getPaintContext() {
        assert DebugCheck.verify(
            false);
        return null;
    }

    @Override
    public ObservableValue getStatusValue() {
        return getTrackState().statusValue();
    }

    @Override
    public EditResult insertEvent(NoteEvent makeMod, double time, double duration, int view, boolean doSelect, ViewPosition viewPosition, NoteCollection nodes, boolean fromEmpty, Map paramMap) {
        // Inserts go only to the active lane view; with no active view the call returns null and
        // nothing is inserted.
        LaneView noteView = getActiveLaneView();
        return noteView != null
            ? noteView.insertEvent(makeMod, time, duration, view, doSelect, viewPosition, nodes, fromEmpty, paramMap)
            : null;
    }

    @Override
    public EditResult insertEventInBox(NoteEvent makeMod, BoundingBox bbox, int view, boolean doSelect) {
        LaneView noteView = getActiveLaneView();
        return noteView != null
            ? noteView.insertEventInBox(makeMod, bbox, view, doSelect)
            : null;
    }

    /**
     * The result is null unless the track uses its primary source and the note name mode is
     * USED_AND_NAMED_NOTES, so callers must handle null. Otherwise every note view adds its named
     * notes into one shared map.
     */
    final public Map collectNamedNotes() {
        TrackState trackState = getTrackState();
        Map namedEvents = null;
        if (!trackState.usesSecondarySource() && trackState.noteNameMode() == NoteNameMode.USED_AND_NAMED_NOTES) {
            namedEvents = new HashMap(
                this.clipViews.size());

            for (LaneView view : (List<LaneView>) this.noteViews.asList()) {
                view.addNamedNotes(namedEvents);
            }
        }
        return namedEvents;
    }

    /**
     * Subclasses build the final event from the values gathered in buildEvent; names is never
     * empty when buildEvent calls this.
     */
    protected abstract NoteEvent createEvent(RootScale rootScale, double time, double start, double duration,
                                             List names, Map paramMap);

    /**
     * The base version returns null, so every lane path (the listeners, refreshActiveView,
     * findActiveView) relies on a subclass override to get real views.
     */
    protected ChildView createLaneView(ModelObject object) {
        return null;
    }

    public LaneView getActiveLaneView() {
        return (LaneView) super.getActiveChild();
    }

    protected void refreshActiveView() {
        ModelObject activeClip = getCurrentSource().getActiveObject();
        // Placeholder objects count as no active clip
        if (activeClip == null || activeClip instanceof Placeholder) {
            // A null or Placeholder object clears both the active view and the active value, and
            // setActiveChild then gets null.
            activeView = null;
            this.getActiveValue().setValue(null);
        } else {
            // The source object is first turned into a lane object, and that lane object, not the
            // source object, is published through the active value.
            ModelObject clipView = (ModelObject) toLaneObject(activeClip);
            // Each refresh builds a new lane view instead of reusing one from the maps.
            activeView = (LaneView) createLaneView(clipView);
            this.getActiveValue().setValue(clipView);
        }
        setActiveChild(activeView);
    }

    /**
     * This maps a source model object to the object a lane view is built from; the listeners and
     * refreshActiveView call it before createLaneView.
     */
    protected abstract Object toLaneObject(ModelObject object);

    @Override
    public double getZoomRatio() {
        LaneView activeView = getActiveLaneView();
        // The ratio falls back to 0.5 when there is no active view or the active view is not a
        // ZoomableTimeline; the instanceof test alone already excludes null.
        return activeView != null && activeView instanceof ZoomableTimeline ?
            ((ZoomableTimeline) activeView).getZoomRatio() : 0.5D;
    }

    @Override
    public void zoomAround(double b0, double b1, int x, int y, double timeDelta) {
        LaneView activeview = getActiveLaneView();
        if (activeview != null) {
            activeview.zoomAround(b0, b1, x, y, timeDelta);
        }

    }

    @Override
    public void scrollAround(double b0, double b1, int x, int y, double timeDelta) {
        LaneView activeview = getActiveLaneView();
        if (activeview != null) {
            activeview.scrollAround(b0, b1, x, y, timeDelta);
        }

    }

    @Override
    public void zoomAroundPoints(double b0, double b1, double[] x, int[] y, int[] timeDelta, double time) {
        LaneView activeview = getActiveLaneView();
        if (activeview != null) {
            activeview.zoomAroundPoints(b0, b1, x, y, timeDelta, time);
        }

    }

    @Override
    public void scrollAroundPoints(double b0, double b1, double[] x, int[] y, int[] timeDelta, double time) {
        LaneView activeview = getActiveLaneView();
        if (activeview != null) {
            activeview.scrollAroundPoints(b0, b1, x, y, timeDelta, time);
        }

    }

    @Override
    public void paintGrid(Grid grid, LoopMode loopMode, PaintContext d, double cell, double factor, int loopEnd) {
        LaneView activeview = getActiveLaneView();
        if (activeview != null) {
            activeview.paintGrid(grid, loopMode, d, cell, factor, loopEnd);
        }

    }

    @Override
    public void paintGridBackground(Grid grid, LoopMode loopMode, PaintContext d, double cell, double factor) {
        LaneView activeview = getActiveLaneView();
        if (activeview != null) {
            activeview.paintGridBackground(grid, loopMode, d, cell, factor);
        }

    }

    @Override
    public HitResult hitTest(PointerEvent inputEvent, double zoom, GridModel gridModel) {
        LaneView activeview = getActiveLaneView();
        return activeview != null ?
            activeview.hitTest(inputEvent, zoom, gridModel) : null;

    }

    @Override
    public double snapToGrid(Grid grid, double beatTime, boolean magnetic) {
        // Snapping depends only on the grid, not on any lane view.
        return grid.snap(beatTime, magnetic);
    }

    @Override
    public void moveTimeMarker(TimeMarker timeMarker, double time, double gridUnit, TimeSelection selectedTimes, TimeSelection selectionTimes, boolean select, boolean primary) {
        // Each marker, note and control edit below builds a task object bound to this view and
        // runs it at once with execute.
        new UpdateTimeMarkerTimeTask(this, timeMarker, time, gridUnit, selectedTimes, selectionTimes, select, primary).execute();
    }

    @Override
    public void moveMarkerParameter(LaneMarker marker, TimeMarker timeMarker, double time, double gridUnit, TimeSelection oldTimes, boolean select, boolean primary) {
        new UpdateTimeParameterTask(
            this, marker, timeMarker, time, gridUnit, oldTimes, select, primary).execute();
    }

    @Override
    public void renameRemoteControl(LaneMarker marker, ControlName newName, String instrumentId, double time, double gridUnit, TimeSelection selectedTimes) {
        new RenameRemoteControlTask(
            this, marker, instrumentId, newName, time, gridUnit, selectedTimes).execute();
    }

    @Override
    public void renameInstrumentControl(ControlName newName, String instrumentId, double time, double timeDelta) {
        new RenameInstrumentControlTask(this, instrumentId, newName, time, timeDelta).execute();
    }

    @Override
    public void renameNote(NoteInfo noteInfo, NoteName newNoteName, double frozenId, double startTime) {
        new RenameNoteTask(this, noteInfo, newNoteName, frozenId, startTime).execute();
    }

    @Override
    public void setNoteColor(NoteInfo noteInfo, NoteColor noteColor, double frozenId, double startTime) {
        new SetNoteColorTask(this, noteInfo, noteColor, frozenId, startTime).execute();
    }

    @Override
    public void setNoteSwitch(LaneMarker noteInfo, SwitchValue switchValue, double frozenId, double startTime, TimeSelection oldTimes) {
        new SetNoteSwitchTask(this, noteInfo, switchValue, frozenId, startTime, oldTimes).execute();
    }

    @Override
    public List findEventsAt(double time) {
        // The find methods without "ClipLane" in their name walk the note views in list order and
        // append each view's non-empty results, so matches come grouped per view.
        List timeMarkers = new ArrayList();
        Iterator iterator = this.getNoteViews().iterator();

        while (iterator.hasNext()) {
            ChildView noteView = (ChildView) iterator.next();
            LaneContent notesView = (LaneContent) noteView;
            List markers = notesView.findEventsAt(time);
            if (!markers.isEmpty()) {
                timeMarkers.addAll(markers);
            }
        }

        return timeMarkers;
    }

    @Override
    public List findEventsInRange(double time, double width, boolean b) {
        List remoteControls = new ArrayList();
        Iterator iterator = this.getNoteViews().iterator();

        while (iterator.hasNext()) {
            ChildView noteView = (ChildView) iterator.next();
            LaneContent notesView = (LaneContent) noteView;
            List controls = notesView.findEventsInRange(time, width, b);
            if (!controls.isEmpty()) {
                remoteControls.addAll(controls);
            }
        }

        return remoteControls;
    }

    @Override
    public List findMarkersAt(double x) {
        List remoteControls = new ArrayList();
        Iterator iterator = this.getNoteViews().iterator();

        while (iterator.hasNext()) {
            ChildView noteView = (ChildView) iterator.next();
            LaneContent notesView = (LaneContent) noteView;
            List controls = notesView.findMarkersAt(x);
            if (!controls.isEmpty()) {
                remoteControls.addAll(controls);
            }
        }

        return remoteControls;
    }

    @Override
    public List findClipMarkersAt(double x) {
        List noteInfos = new ArrayList();
        Iterator iterator = this.getNoteViews().iterator();

        while (iterator.hasNext()) {
            ChildView noteView = (ChildView) iterator.next();
            LaneContent notesView = (LaneContent) noteView;
            List controls = notesView.findClipMarkersAt(x);
            if (!controls.isEmpty()) {
                noteInfos.addAll(controls);
            }
        }

        return noteInfos;
    }

    @Override
    public List findMarkersInRange(double start, double end) {
        List noteInfos = new ArrayList();
        Iterator iterator = this.getNoteViews().iterator();

        while (iterator.hasNext()) {
            ChildView noteView = (ChildView) iterator.next();
            LaneContent notesView = (LaneContent) noteView;
            List controls = notesView.findMarkersInRange(start, end);
            if (!controls.isEmpty()) {
                noteInfos.addAll(controls);
            }
        }

        return noteInfos;
    }

    @Override
    public List findPointsAt(double x) {
        List remoteControls = new ArrayList();
        Iterator iterator = this.getNoteViews().iterator();

        while (iterator.hasNext()) {
            ChildView noteView = (ChildView) iterator.next();
            LaneContent notesView = (LaneContent) noteView;
            List controls = notesView.findPointsAt(x);
            if (!controls.isEmpty()) {
                remoteControls.addAll(controls);
            }
        }

        return remoteControls;
    }

    @Override
    public List findClipMarkersInRange(double start, double end) {
        List controls = new ArrayList();
        Iterator iterator = this.getNoteViews().iterator();

        while (iterator.hasNext()) {
            ChildView noteView = (ChildView) iterator.next();
            LaneContent notesView = (LaneContent) noteView;
            List controls1 = notesView.findClipMarkersInRange(start, end);
            if (!controls1.isEmpty()) {
                controls.addAll(controls1);
            }
        }

        return controls;
    }

    public List findClipLaneMarkersAt(double x) {
        List timeMarkers = new ArrayList();
        // The find methods with "ClipLane" or "Adjacent" in their name walk the clip views instead
        // of the note views.
        Iterator iterator = this.getClipViews().iterator();

        while (iterator.hasNext()) {
            ChildView clipView = (ChildView) iterator.next();
            LaneContent notesView = (LaneContent) clipView;
            List markers = notesView.findMarkersAt(x);
            if (!markers.isEmpty()) {
                timeMarkers.addAll(markers);
            }
        }

        return timeMarkers;
    }

    public List findClipLaneClipMarkersAt(double x) {
        List timeMarkers = new ArrayList();
        Iterator iterator = this.getClipViews().iterator();

        while (iterator.hasNext()) {
            ChildView clipView = (ChildView) iterator.next();
            LaneContent notesView = (LaneContent) clipView;
            List markers = notesView.findClipMarkersAt(x);
            if (!markers.isEmpty()) {
                timeMarkers.addAll(markers);
            }
        }

        return timeMarkers;
    }

    public List findClipLaneMarkersInRange(double time, double width) {
        List noteMarkers = new ArrayList();
        Iterator iterator = this.getClipViews().iterator();

        while (iterator.hasNext()) {
            ChildView clipView = (ChildView) iterator.next();
            LaneContent notesView = (LaneContent) clipView;
            List notes = notesView.findMarkersInRange(time, width);
            if (!notes.isEmpty()) {
                noteMarkers.addAll(notes);
            }
        }

        return noteMarkers;
    }

    /**
     * For each clip view, every marker found at time is checked against the next marker in its
     * owner list. When that next marker's time equals time exactly, the pair is appended first.
     * After the pair checks, all markers found for that view are appended as well, so a marker
     * that forms a pair appears in the result again.
     */
    public List findAdjacentClipMarkers(double time) {
        List list = new ArrayList();
        Iterator iterator = this.getClipViews().iterator();

        while (iterator.hasNext()) {
            ChildView clipView = (ChildView) iterator.next();
            LaneContent notesView = (LaneContent) clipView;
            List timeMarkers = notesView.findClipMarkersAt(time);

            // A marker is also collected with its successor when that one starts at the given time
            ClipMarker first;
            for (Iterator markerIterator = timeMarkers.iterator(); markerIterator.hasNext(); ) {
                first = (ClipMarker) markerIterator.next();
                ClipMarkerList model = first.getOwnerList();
                int idx = model.indexOf(first);
                // The last marker in its list has no successor and is skipped; for a list of size
                // 3, only indexes 0 and 1 are checked.
                if (idx < model.size() -
                    1) {
                    ClipMarker second =
                        (ClipMarker) model.get(idx +
                            1);
                    // This is an exact double comparison, so a successor at 2.0000001 does not
                    // pair with a time of 2.0.
                    if (second.getTime() == time) {
                        list.add(first);
                        list.add(second);
                    }
                }
            }

            if (!timeMarkers.isEmpty()) {
                list.addAll(timeMarkers);
            }
        }

        return list;
    }

    /**
     * This follows the same rule as findAdjacentClipMarkers, but for point markers compared by
     * position.
     */
    public List findAdjacentPoints(double time) {
        List list = new ArrayList();
        Iterator iterator = this.getClipViews().iterator();

        while (iterator.hasNext()) {
            ChildView clipView = (ChildView) iterator.next();
            LaneContent notesView = (LaneContent) clipView;
            List loopMarkers = notesView.findPointsAt(time);

            // A point is also collected with its successor when that one sits at the given time
            PointMarker first;
            for (Iterator pointIterator = loopMarkers.iterator(); pointIterator.hasNext(); ) {
                first = (PointMarker) pointIterator.next();
                PointMarkerList model = (PointMarkerList) first.getOwnerList();
                int idx = model.indexOf(first);
                // The last point in its list has no successor and is skipped, which keeps idx + 1
                // inside the list.
                if (idx < model.size() - 1) {
                    PointMarker second = (PointMarker) model.get(idx + 1);
                    if (second.getPosition() == time) {
                        list.add(first);
                        list.add(second);
                    }
                }
            }

            if (!loopMarkers.isEmpty()) {
                list.addAll(loopMarkers);
            }
        }

        return list;
    }

    public List findClipLaneClipMarkersInRange(double time, double width) {
        List markers = new ArrayList();
        Iterator iterator = this.getClipViews().iterator();

        while (iterator.hasNext()) {
            ChildView clipView = (ChildView) iterator.next();
            LaneContent notesView = (LaneContent) clipView;
            List notes = notesView.findClipMarkersInRange(time, width);
            if (!notes.isEmpty()) {
                markers.addAll(notes);
            }
        }

        return markers;
    }

    @Override
    public NoteCollection collectNotes(boolean includeTuning, boolean selection) {
        // The composite holds each note view's collection in note-view order and adds one entry
        // per view, even when a view's collection is empty.
        CompositeNoteCollection notes = new CompositeNoteCollection();
        Iterator iterator = this.getNoteViews().iterator();

        while (iterator.hasNext()) {
            ChildView noteView = (ChildView) iterator.next();
            LaneContent notesView = (LaneContent) noteView;
            NoteCollection viewNotes = notesView.collectNotes(includeTuning,
                selection);
            notes.add(viewNotes);
        }

        return notes;
    }

    // ---- parameters
    public BooleanValue getInstrumentParam() {
        return getTrackState().instrumentParam();
    }

    public BooleanValue getVelocityParam() {
        return getTrackState().velocityParam();
    }

    public BooleanValue getGateParam() {
        return getTrackState().gateParam();
    }

    @Override
    public boolean isContentCollapsed() {
        return this.isCollapsed();
    }

    public TextValue getLabelParam() {
        return this.getTrackState().labelParam();
    }

    public ObservableValue getClipParam() {
        return this.getTrackState().laneModeParam();
    }


    public BooleanValue getNameParam() {
        return this.getTrackState().nameParam();
    }

    @Override
    public RangeValue getPrimaryRange() {
        return getTrackState().primaryRange();
    }

    public RangeValue getTimeline() {
        return getTrackState().timeline();
    }

    @Override
    public RangeList getRangeList() {
        return this.getTrackState().rangeSettings().rangeList();
    }

    @Override
    public RangeValue getRange() {
        return this.getTrackState().rangeSettings().range();
    }

    @Override
    public boolean canEdit() {
        // Editing is refused while the track is collapsed or has no active lane view; otherwise
        // the active view decides.
        if (!isCollapsed()) {
            LaneView activeview = getActiveLaneView();
            return activeview != null ?
                activeview.canEdit() : false;
        }
        return false;
    }


    @Override
    public ClipPosition getCurrentClip() {
        LaneView activeview = getActiveLaneView();
        return activeview != null ?
            activeview.getCurrentClip() : null;
    }

    @Override
    public double averageValue() {
        // Only note views that implement LaneContent count; two views averaging 0.2 and 0.6 give
        // 0.4, and no such views give 0.0.
        return ((List<?>) this.getNoteViews()).stream().filter(LaneContent.class::isInstance).map(LaneContent.class::cast).mapToDouble(LaneContent::averageValue).average().orElse(0.0D);
    }


    public BooleanValue getEnabledParam() {
        return this.getTrackState().enabledParam();
    }

    public String getLabelText() {
        // While enabled, the label is the lane mode's display name; otherwise it is the stored
        // label text.
        if (this.getEnabledParam().getBoolValue()) {
            return ((LaneMode) this.getClipParam().getValue()).getDisplayName();
        } else {
            String labelText = (String) this.getLabelParam().getValue();
            return labelText;
        }
    }

    public LaneSource getPrimarySource() {
        return getTrackState().primarySource();
    }

    public LaneSource getSecondarySource() {
        return getTrackState().secondarySource();
    }

    private LaneSource getCurrentSource() {
        TrackState trackState = getTrackState();
        // This choice must match the one made at initialize, because it decides which source's
        // listeners are attached.
        return trackState.usesSecondarySource() ?
            trackState.secondarySource() : trackState.primarySource();
    }

    public TrackState getTrackState() {
        // The selection must hold a TrackState; any other selected object fails the cast with a
        // ClassCastException.
        return (TrackState) getSelection().getSelectedObject();
    }

    @Override
    public List getNoteViews() {
        return noteViews.asList();
    }

    @Override
    public List getClipViews() {
        return clipViews.asList();
    }

    public ReadableItemList getNoteViewList() {
        return noteViews;
    }

    /**
     * Unlike getActiveLaneView, this builds a new lane view from the track state's active note
     * object and doesn't register it as a child. It returns null when there is no such object or
     * when toLaneObject gives null.
     */
    public LaneView findActiveView() {
        TrackState trackState = getTrackState();
        ModelObject activeNoteClip = trackState.activeNoteObject();
        if (activeNoteClip != null) {
            ModelObject clipView = (ModelObject) this.toLaneObject(activeNoteClip);
            if (clipView != null) {
                return (LaneView) createLaneView(clipView);
            }
        }
        return null;

    }

    @Override
    public void setNoteValues(String instrumentId, double[] notes, double[] value, double baseTime, boolean select, double timeOffset) {
        // Value and root-scale edits go only to the active lane view and are silently dropped when
        // there is none.
        LaneView activeview = getActiveLaneView();
        if (activeview != null) {
            activeview.setNoteValues(instrumentId, notes, value, baseTime, select, timeOffset);
        }
    }

    @Override
    public void addNoteValues(String instrumentId, double[] notes, double[] value, double baseTime, boolean select, double timeOffset) {
        LaneView activeview = getActiveLaneView();
        if (activeview != null) {
            activeview.addNoteValues(instrumentId, notes, value, baseTime, select, timeOffset);
        }
    }

    @Override
    public void applyRootScale(RootScale rootScaleValues, double value) {
        LaneView activeview = getActiveLaneView();
        if (activeview != null) {
            activeview.applyRootScale(rootScaleValues, value);
        }
    }

    @Override
    public void previewRootScale(RootScale rootScaleValues, double value) {
        LaneView activeview = getActiveLaneView();
        if (activeview != null) {
            activeview.previewRootScale(rootScaleValues, value);
        }
    }

    @Override
    public void setRootScale(RootScale rootScaleValues) {
        LaneView activeview = getActiveLaneView();
        if (activeview != null) {
            activeview.setRootScale(rootScaleValues);
        }
    }

    @Override
    public void clearRootScale(RootScale rootScaleValues) {
        LaneView activeview = getActiveLaneView();
        if (activeview != null) {
            activeview.clearRootScale(rootScaleValues);
        }
    }

    @Override
    protected void removeChild(ChildView view) {
        super.removeChild(view);
    }

    @Override
    protected void addChild(ChildView deviceViewCtrl) {
        super.addChild(deviceViewCtrl);
    }


    protected void attachSource(LaneSource source) {
        currentSource = source;
        // Both lists and the observer are registered on the same source that currentSource
        // records, so detachSource can undo them later.
        source.getClips().addListener(clipListener);
        source.getNoteClips().addListener(noteListener);
        source.addObserver(clipProcessor);
    }

    protected void detachSource(LaneSource source) {
        // Detaching removes the observer first, then both listeners, and clears currentSource, so
        // dispose won't detach twice.
        source.removeObserver(clipProcessor);
        source.getClips().removeListener(clipListener);
        source.getNoteClips().removeListener(noteListener);
        currentSource = null;
    }

    @Override
    protected void onChildActivated(ChildView child) {
        super.onChildActivated(child);
        LaneView clipView = (LaneView) child;
        // The target is set after the superclass handles activation, while deactivation clears it
        // before the superclass runs, so the target never refers to an inactive child.
        clipSelectionValue.setTarget(clipView.getSelectionTarget());
    }

    @Override
    protected void onChildDeactivated(ChildView child) {
        clipSelectionValue.setTarget(null);
        super.onChildDeactivated(child);
    }

    public ObservableValue getClipSelection() {
        return clipSelectionValue;
    }

    @Override
    public BooleanValue getCombinedValue() {
        return rootParamStack;
    }

    public void applyIndexRange(int newIndex, int direction, boolean canContinue) {
        // beginEdit is called only when canContinue is false, so follow-up calls passing true run
        // inside the edit already begun; the same rule holds for applyIndex and applyOffset with
        // update.
        if (!canContinue) {
            getEditorState().beginEdit();
        }
        Iterator iterator = getClipViews().iterator();

        while (iterator.hasNext()) {
            ChildView clipView = (ChildView) iterator.next();
            LaneView selectable = (LaneView) clipView;
            selectable.setIndexRange(newIndex, direction);
        }

    }

    public void applyIndex(int index, boolean update) {
        if (!update) {
            getEditorState().beginEdit();
        }

        Iterator iterator = getClipViews().iterator();

        while (iterator.hasNext()) {
            ChildView clipView = (ChildView) iterator.next();
            LaneView selectable = (LaneView) clipView;
            selectable.setIndex(index);
        }

    }

    public void applyOffset(int index, boolean update) {
        if (!update) {
            getEditorState().beginEdit();
        }

        Iterator iterator = getClipViews().iterator();

        while (iterator.hasNext()) {
            ChildView clipView = (ChildView) iterator.next();
            LaneView selectable = (LaneView) clipView;
            selectable.setOffset(index);
        }

    }

    @Override
    public int getStartIndex() {
        LaneView activeView = getActiveLaneView();
        return activeView != null ? activeView.getStartIndex() : 0;
    }

    @Override
    public int getEndIndex() {
        LaneView activeView = getActiveLaneView();
        return activeView != null ? activeView.getEndIndex() : 0;
    }

    @Override
    public Shape getShapeAt(double gridWidth, double x) {
        LaneView activeView = getActiveLaneView();
        return activeView != null ? activeView.getShapeAt(gridWidth, x) : null;
    }

    @Override
    public List getLaneParams() {
        LaneView activeView = getActiveLaneView();
        // With no active view this returns the shared immutable empty list, so callers must not
        // add to it.
        return activeView != null ? activeView.getLaneParams() : Collections.EMPTY_LIST;
    }

    @Override
    public List collectShapes(double gridWidth, double x, double y, double endx, double endy, TimeSelection topLaneRange, List viewNotes) {
        // Shapes from every clip view are concatenated in clip-view order.
        List boxes = new ArrayList();
        Iterator iterator = this.getClipViews().iterator();

        while (iterator.hasNext()) {
            ChildView clipView = (ChildView) iterator.next();
            LaneView selectable = (LaneView) clipView;
            boxes.addAll(selectable.collectShapes(gridWidth, x, y, endx, endy, topLaneRange, viewNotes));
        }

        return boxes;
    }

    @Override
    public ChildView getActiveChild() {
        return getActiveLaneView();
    }

    @Override
    protected ChildView createChild(Object object) {
        return createLaneView((ModelObject) object);
    }

    @Override
    public DocumentObject getDocumentObject() {
        return getTrackState();
    }

}
