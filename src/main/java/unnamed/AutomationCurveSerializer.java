/*
 * Turns audio regions and note events into one flat list of CurveEvents, sorts it, and writes each
 * event in native byte order into a byte array; deserialize reads such a stream back. The list
 * holds start and end markers, stretch parameters, sampled fades and crossfades, expression lane
 * curve segments, and warp breakpoints. serializeRegion and serializeClip both go through
 * addCurvesForNote, which sends each occurrence to addTimbreEvents for notes or addEvents for
 * audio, then to sortAndWrite. An int id counter is threaded through those calls, and assignIds
 * may renumber the ids after sorting. serializeAutomation writes a separate FadeEvent stream.
 */
package unnamed;

import com.drarovan.base.io.EndianDataInput;
import com.drarovan.base.io.EndianDataOutput;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

/**
 * Serializes clip events and their expression curves into a binary event stream
 * written in native byte order.
 */
public final class AutomationCurveSerializer {

    /**
     * The region is given track id 0 and Double.MAX_VALUE where serializeClip passes the next
     * event's time, so no later event limits how far its curves extend. The returned counter is
     * not used further.
     */
    public static byte[] serializeRegion(final AudioEvent region) {
        assert DebugChecks.checkArgument(region != null);

        final List<CurveEvent> list = new ArrayList<CurveEvent>();

        int id = 0;
        id = addCurvesForNote(list, id, region, 0, Double.MAX_VALUE);

        return sortAndWrite(list, true);
    }

    /**
     * Each event is processed one step behind the loop, so it can receive the time of the event
     * after it. For events at 0, 4 and 8, the calls get (0, 4), (4, 8) and (8, MAX_VALUE). The id
     * counter carries on from one track to the next, so ids stay distinct across the clip before
     * assignIds runs.
     */
    public static byte[] serializeClip(final EventClip clip) {
        pointCount = 0;
        lastTime = 0;

        final List<CurveEvent> list = new ArrayList<CurveEvent>();
        int id = 0;
        for (final EventTrack track : (List<EventTrack>) clip.getTracks()) {
            final int trackId = track.getTrackId();
            ClipEvent last = null;
            for (final ClipEvent note : (List<ClipEvent>) track.getEvents()) {
                if (last != null) {
                    id = addCurvesForNote(list, id, last, trackId, note.getTime());
                }
                last = note;
            }
            if (last != null) {
                id = addCurvesForNote(list, id, last, trackId, Double.MAX_VALUE);
            }
        }
        return sortAndWrite(list, clip instanceof AudioEventClip);
    }

    /**
     * The loop has no exit of its own and ends only when CurveEvent.read throws. An IOException,
     * whether from the end of the data or from a cut-off record, is swallowed and the events read
     * so far are returned; any other exception propagates.
     */
    public static List deserialize(final byte[] bytes) {
        final List<CurveEvent> events = new ArrayList<CurveEvent>();
        final ByteArrayInputStream in = new ByteArrayInputStream(bytes);
        final EndianDataInput aiin = EndianDataInput.create(in, ByteOrder.nativeOrder());
        try {
            while (true)
                events.add(CurveEvent.read(in, aiin));
        } catch (IOException ignore) {
        }

        return events;
    }

    /**
     * Types are matched by identity (==), not equals. Codes 5 and 7 are not produced here;
     * addRampsAndLfo passes them to ExpressionEventSink directly. Any other type throws
     * IllegalStateException.
     */
    private static int indexOfType(final ExpressionType type) {
        if (type == ExpressionTypes.transpose()) {
            return 0;
        } else if (type == ExpressionTypes.gain()) {
            return 1;
        } else if (type == ExpressionTypes.pan()) {
            return 2;
        } else if (type == ExpressionTypes.timbre()) {
            return 3;
        } else if (type == ExpressionTypes.pressure()) {
            return 4;
        } else if (type == ExpressionTypes.formant()) {
            return 6;
        }
        throw new IllegalStateException();
    }

    /**
     * Reverse of the codes used in this class, for display. Any unknown code gives an empty string
     * instead of an exception.
     */
    static String nameOf(final int type) {
        if (type == 0)
            return "Transpose";
        if (type == 1)
            return "Gain";
        if (type == 2)
            return "Pan";
        if (type == 3)
            return "Timbre";
        if (type == 4)
            return "Pressure";
        if (type == 5)
            return "Fade";
        if (type == 7)
            return "Repeat Crossfade";
        if (type == 6)
            return "Formant";

        return "";
    }

    /**
     * A linear segment (tension 0) needs no intermediate samples. Any curved segment is always
     * split into 10 parts, whatever its length.
     */
    private static int segmentCount(final CurvePoint left, final CurvePoint right) {
        final double tension = left.getTension();

        if (tension == 0.0)
            return 0;

        return 10;
    }

    /**
     * Builds one lane's segments in content-relative time: each point's time minus startSilence,
     * the shift. endSilence is the window start and relativeBpTime the window end. Each kept point
     * gives a segment with value 0.0. Curved spans also get samples whose values come from
     * shapeCurve. The list then gets slopes, gets a value at the window start, and is cut to the
     * window.
     */
    private static List buildSegments(final ExpressionLane lane, final double startSilence, final double endSilence,
            final double relativeBpTime) {
        final List points = lane.getPoints();
        final List<CurveSegment> segments = new ArrayList<CurveSegment>();

        for (final Breakpoint pt : (List<Breakpoint>) points) {
            final CurvePoint left = (CurvePoint) pt;
            final CurvePoint right = (CurvePoint) left.getNext();
            // A point is kept only if it is the last one or its successor lies after the window
            // start. Points whose whole span ends at or before the window start are dropped.
            if ((right == null || right.getTime() - startSilence > endSilence)) {
                final double startTime = left.getTime() - startSilence;

                segments.add(new CurveSegment(startTime, left, right, 0.0));

                // The segment that reaches the window end is still added before breaking, so
                // trimEnd has a later neighbour to cut against.
                if (startTime >= relativeBpTime) {
                    break;
                }

                if (right == null || left.getTension() == 0.0)
                    continue;

                // generate ramps
                int segments1 = segmentCount(left, right);

                // Example: left at 2, right at 4, tension non-zero: segments1 = 10 and uPeriod =
                // 0.2. Samples k = 1..9 land at 2.2 to 3.8 with values shapeCurve(0.1..0.9).
                final double uPeriod = (right.getTime() - left.getTime()) / segments1;

                for (int k = 1; k < segments1; k++) {
                    final double time = startTime + k * uPeriod;
                    final double value = ExpressionTypes.shapeCurve(k * (1.0 / segments1), left.getTension());
                    // Samples at or before the window start are skipped. The inner break only
                    // leaves the sampling loop; the outer loop goes on and stops at the next point
                    // through the check above.
                    if (time > endSilence) {
                        segments.add(new CurveSegment(time, left, right, value));

                        if (time >= relativeBpTime) {
                            break;
                        }
                    }
                }
            }
        }

        computeSlopes(segments);
        if (!segments.isEmpty()) {
            // When the first kept segment starts after the window start, a copy with the same
            // points and value is put at the window start, so the curve already has a value there.
            // This happens after computeSlopes has run.
            if (segments.get(0).getTime() > endSilence) {
                // initial invisible curve value
                final CurveSegment initialSeg = segments.get(0);
                segments.add(0, new CurveSegment(endSilence, initialSeg.getLeft(), initialSeg.getRight(),
                        initialSeg.getValue()));
            }
        }

        // The start is trimmed before the end, so trimEnd works on the list that trimStart
        // returns, which may be a subList view.
        return trimEnd(trimStart(segments, endSilence), relativeBpTime);
    }

    /**
     * Each slope points toward the next segment. A segment's value is its position along its
     * shape, 0.0 at its own point. When the next segment belongs to another left point, the target
     * is taken as 1.0. Example: cur at 3.8 with value v, next at 4.0 from a new point: slope = (1
     * - v) / 0.2. A zero or negative time gap gives slope 0. The last segment's slope is never set
     * here.
     */
    private static void computeSlopes(final List<CurveSegment> segments) {
        // Compute slopes
        for (int i = 0; i < segments.size() - 1; i++) {
            final CurveSegment cur = segments.get(i);
            final CurveSegment next = segments.get(i + 1);

            final double diffY = (cur.getLeft() != next.getLeft() ? 1.0 : next.getValue()) - cur.getValue();

            final double diffX = next.getTime() - cur.getTime();
            cur.setSlope(diffX > 0.0 ? diffY / diffX : 0.0);
        }
    }

    /**
     * Cuts the list at start time t. A segment exactly at t becomes the head of the returned
     * sublist. Otherwise the last segment before t is moved to t and its value advanced along its
     * slope. Example: prev at 1.0, value 0.2, slope 0.5, t = 1.4 gives 0.2 + 0.4 * 0.5 = 0.4, and
     * the list restarts there.
     */
    private static List trimStart(final List<CurveSegment> segments, final double relativeBpTime) {
        // Breakpoint curve trimmed at start.
        if (segments.isEmpty()) {
            return segments;
        }

        CurveSegment firstKeepSeg = null;
        CurveSegment prevSeg = null;
        for (final CurveSegment seg : segments) {
            if (seg.getTime() == relativeBpTime) {
                final int index = segments.indexOf(seg);
                return segments.subList(index, segments.size());
            }

            if (!(seg.getTime() >= relativeBpTime)) {
                prevSeg = seg;
                continue;
            }

            firstKeepSeg = seg;
            final int firstKeepIndex = segments.indexOf(firstKeepSeg);

            if (prevSeg != null) {
                final double prevTime = prevSeg.getTime();
                final double prevEndY = prevSeg.getValue();
                final double segDuration = relativeBpTime - prevTime;
                prevSeg.setTime(relativeBpTime);
                prevSeg.setValue(prevEndY + segDuration * prevSeg.getSlope());
                return segments.subList(firstKeepIndex - 1, segments.size());
            }
            break;
        }

        // no earlier segment to cut: collapse the first one onto the start
        final CurveSegment seg = segments.get(0);
        // Reached when every segment lies before t, or the first one already lies after it. The
        // result is then that single segment, flat, in an unmodifiable list, and all later
        // segments are dropped.
        if (seg.getTime() != relativeBpTime) {
            seg.setTime(relativeBpTime);
            seg.setSlope(0.0);
            return Collections.singletonList(seg);
        }

        return segments;
    }

    /**
     * Cuts the list at end time t. Segments up to the first one past t are copied into a new list,
     * and a new segment at t is appended. Its value is extrapolated from the last kept segment.
     * Example: last kept at 3.0, value 0.4, slope 0.5, t = 3.2 gives 0.5. If nothing lies past t,
     * the input list is returned as it is.
     */
    private static List trimEnd(final List<CurveSegment> segments, final double relativeBpTime) {
        // Breakpoint curve trimmed at end.
        CurveSegment lastKeepSeg = null;
        if (segments.isEmpty()) {
            return segments;
        }

        int index = 0;
        for (final CurveSegment segment : segments) {
            if (segment.getTime() > relativeBpTime) {
                final ArrayList<CurveSegment> newSegList = new ArrayList<CurveSegment>(segments.subList(0, index));
                if (lastKeepSeg != null) {
                    final double relativeDuration = relativeBpTime - lastKeepSeg.getTime();
                    final double newSegEndY = lastKeepSeg.getValue() + relativeDuration * lastKeepSeg.getSlope();
                    newSegList.add(new CurveSegment(relativeBpTime, lastKeepSeg.getLeft(),
                            lastKeepSeg.getRight(), newSegEndY));
                } else {
                    // The very first segment is already past t. It is moved onto t with zero slope
                    // and is the only one kept.
                    segment.setTime(relativeBpTime);
                    segment.setSlope(0.0);
                    newSegList.add(segment);
                }
                return newSegList;
            }
            lastKeepSeg = segment;
            index++;
        }

        return segments;
    }

    private static void addCurves(
            final List<CurveEvent> events, final EventOccurrence region, final int id, final int type,
            final double startSilence) {
        // The same id and type are used for every lane of the event. Only the lane's own type
        // tells the lanes apart in the output.
        final ClipEvent clip = (ClipEvent) region.getEvent();

        for (final ExpressionLane lane : (List<ExpressionLane>) clip.getExpressions().getLanes())
            addCurvesForLane(events, region, id, type, startSilence, clip, lane);
    }

    private static void addCurvesForLane(
            final List<CurveEvent> events, final EventOccurrence region, final int id, final int type,
            double startSilence, final ClipEvent clip, final ExpressionLane lane) {
        if (lane.getPointCount() == 0)
            return;

        // The window end is the region's duration. It can only grow: example, an event at 4, next
        // event at 10, duration 3 gives max(3, 10 - 4) = 6. When the event extends to the next
        // one, fixed lanes are skipped entirely.
        double noteOffBottomTime = region.getDuration();

        if ((clip instanceof AudioEvent) && (((AudioEvent) clip).extendsToNextEvent())) {
            noteOffBottomTime = Math.max(noteOffBottomTime, startSilence - clip.getTime());

            if ((lane instanceof FixedExpressionLane)) {
                return;
            }
        }

        // The shift is the content start plus the play offset. The window runs from the negated
        // content offset to the end computed above.
        final List segments = buildSegments(lane,
                clip.getContentStart() + region.getPlayOffset(),
                -region.getContentOffset(),
                noteOffBottomTime);

        for (int i = 0; i < segments.size(); i++) {
            final CurveSegment seg = (CurveSegment) segments.get(i);

            final CurvePoint leftPt = seg.getLeft();
            final CurvePoint rightPt = seg.getRight();

            // A segment without a right point only carries the left point's value, aux value and
            // mode. All right-side and shape fields are zero.
            if (!seg.hasRight()) {
                events.add(new CurveSegmentEvent(region.getStart() + seg.getTime(), id, type,
                        indexOfType(lane.getType()),
                        leftPt.getValue(), leftPt.getAuxValue(), leftPt.getMode(),
                        0.0, 0.0, 0,
                        0.0, 0.0, 0.0));
                continue;
            }

            // curdX is the full span between the two points, not the segment's own length. The end
            // shape value is projected over that span: value 0.3 with slope 0.5 over curdX 2 gives
            // 1.3.
            final double curdX = rightPt.getTime() - leftPt.getTime();
            events.add(new CurveSegmentEvent(region.getStart() + seg.getTime(), id, type,
                    indexOfType(lane.getType()),
                    leftPt.getValue(), leftPt.getAuxValue(), leftPt.getMode(),
                    rightPt.getValue(), rightPt.getAuxValue(), rightPt.getMode(),
                    seg.getValue(), seg.getValue() + seg.getSlope() * curdX,
                    curdX
            ));
        }
    }

    private static double interpolate(final double x0, final double x1, final double y0, final double y1) {
        if (x1 > x0) {
            return (y1 - y0) / (x1 - x0);
        }
        return 0;
    }

    /**
     * Rise over run to the next point. It is 0 when there is no next point or the next one is not
     * later.
     */
    private static double slope(final EnvelopePoint a, final EnvelopePoint b) {
        if (b != null) {
            final double dx = b.getTime() - a.getTime();
            final double dy = b.getValue() - a.getValue();
            if (dx > 0.0)
                return dy / dx;
        }

        return 0;
    }

    /**
     * Converts startTime into envelope position: the envelope start plus the offset from the
     * region start. It takes the point findPointBefore returns, or the first point if there is
     * none, and extrapolates along that point's slope. Example: point at 2, value 1.0, slope 0.5,
     * position 3: xi = -1, so the value is 1.0 + 0.5 * 1 = 1.5.
     */
    private static void addStartPoint(final List<CurveEvent> list, final EventOccurrence region, final double startTime, final int id) {
        final AudioEvent note = (AudioEvent) region.getEvent();
        final BreakpointEnvelope bp = note.getTimeEnvelope();
        final double noteOffPointX = note.getEnvelopeStart() + startTime - region.getStart();
        EnvelopePoint point = (EnvelopePoint) bp.findPointBefore(noteOffPointX);
        if (point == null)
            point = bp.getPoint(0);
        final double slope = slope(point, (EnvelopePoint) point.getNext());
        final double xi = point.getTime() - noteOffPointX;
        list.add(CurveEvent.createStartPoint(startTime, id, point.getValue() + slope * -xi, slope));
    }

    private static void addBreakpointPoints(final List<CurveEvent> events, final EventOccurrence region, final double startTime, final int id) {
        final AudioEvent note = (AudioEvent) region.getEvent();
        // RAW stretch has no warp envelope and uses the constant playback rate. A point at the
        // region start is always emitted. One more point is added at startTime when it lies more
        // than 0.001 before the region start, and in that case the fourth argument carries that
        // negative offset.
        if (note.getStretchMode() == StretchMode.RAW) {
            final double time = startTime - region.getStart();

            if (time < -0.001) {
                events.add(CurveEvent.createPoint(startTime, id, note.getPlaybackRate(), time));
            }
            events.add(CurveEvent.createPoint(region.getStart(), id, note.getPlaybackRate(), 0.0));
            return;
        }

        final BreakpointEnvelope bp = note.getStretch().getWarpEnvelope();

        boolean added = false;
        final List breakpoints = bp.getPoints();
        // Fewer than two warp points fails the assertion when assertions are on. Otherwise the
        // method returns silently and emits nothing.
        assert DebugChecks.checkState(breakpoints.size() >= 2);
        if (breakpoints.size() < 2) {
            return;
        }

        for (final EnvelopePoint point : (List<EnvelopePoint>) breakpoints) {
            final double time = point.getTime();
            // Envelope time is moved to timeline time: the region start is added and the warp
            // offset taken away, then TimeMath.snap is applied.
            final double offsetTime = TimeMath.snap(time + region.getStart()
                    - region.getWarpOffset());

            final EnvelopePoint nextPoint = (EnvelopePoint) point.getNext();

            // Only points within [start, end) of the region are emitted.
            if (offsetTime < region.getStart() ||
                    offsetTime >= region.getEnd())
                continue;

            // A start point is inserted only once, before the first point emitted, and only when
            // that point does not already fall on startTime.
            if (!added && offsetTime != startTime) {
                addStartPoint(events, region, startTime, id);
            }

            final double slope = slope(point, nextPoint);
            events.add(CurveEvent.createPoint(offsetTime, id, point.getValue(), slope));

            added = true;
        }

        // With no point inside the region, a single extrapolated start point still describes the
        // rate.
        if (!added) {
            addStartPoint(events, region, startTime, id);
        }
    }

    /**
     * endX receives the region start and noteOnY the region duration. Fades hidden on the region,
     * or no longer than 1e-6, are skipped. Crossfades use sink code 7 and the depth/crossfade
     * sampling uses code 5. The sixth argument is one twentieth of the length involved: a 0.5 fade
     * in gives 0.025.
     */
    private static void addRampsAndLfo(
            final List<CurveEvent> events, final EventOccurrence region, final AudioEvent note, final double endX, final double startX, final double noteOnY,
            final int id) {
        final double timbreLfoDepth = Math.abs(note.getDepth());
        final double formantLfoDepth = note.getCrossfade();

        double fadeInDuration = 0.000001;
        final double fadeInTime = region.getFadeIn();
        final double fadeOutTime = region.getFadeOut();

        if (fadeInTime > 0.000001 && !region.isFadeInHidden()) {
            note.sampleCrossfade(new ExpressionEventSink(id, events, 7),
                    fadeInTime,
                    fadeOutTime,
                    -fadeInTime,
                    0.0,
                    noteOnY,
                    fadeInTime / 20.0,
                    endX);
        }

        if (fadeOutTime > 0.000001 && !region.isFadeOutHidden()) {
            note.sampleCrossfade(new ExpressionEventSink(id, events, 7),
                    fadeInTime,
                    fadeOutTime,
                    noteOnY - fadeOutTime,
                    noteOnY,
                    noteOnY,
                    fadeOutTime / 20.0,
                    endX);
        }

        if (timbreLfoDepth > 1.0E-6 || formantLfoDepth > 1.0E-6) {
            final ExpressionEventSink ent = new ExpressionEventSink(id, events, 5);
            final double res = Math.max(timbreLfoDepth, formantLfoDepth) / 20;
            note.sampleFade(ent,
                    -region.getContentOffset(),
                    noteOnY,
                    -region.getPlayOffset(),
                    note.getLength(),
                    res,
                    endX);
        }
    }

    /**
     * Static, so every call and thread shares them. serializeClip and sortAndWrite reset
     * pointCount, and addCurvesForNote overwrites lastTime with each occurrence's start.
     */
    static int pointCount = 0;
    static double lastTime = 0;

    /**
     * The list is sorted in CurveEvent's natural order before ids are assigned, because assignIds
     * relies on time order to pair region start and end events. The IOException from the writer
     * interface becomes an unchecked IllegalStateException.
     */
    private static byte[] sortAndWrite(
            final java.util.List<CurveEvent> list,
            final boolean preventZeroId) {
        pointCount = 0;
        final ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            Collections.sort(list);
            if (preventZeroId) {
                assignIds(list, 3);
            }

            final EndianDataOutput aiout =
                    EndianDataOutput.create(os, ByteOrder.nativeOrder());
            for (final CurveEvent event : list) {
                event.write(os, aiout);
            }
            return os.toByteArray();
        } catch (final IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int addCurvesForNote(
            final List<CurveEvent> list,
            final int id,
            final ClipEvent clip,
            final int trackId,
            final double startSilence) {
        // A muted event emits nothing and leaves the id counter unchanged.
        if (clip.isMuted()) {
            return id;
        }

        // IntHolder lets the lambda advance the counter, which a captured local could not do. Only
        // audio occurrences use a counter id; notes carry their own note id.
        final IntHolder counter = new IntHolder(id);
        clip.forEachOccurrence((Consumer<EventOccurrence>) region -> {
            final double startTime = region.getStart();
            final double endTime = region.getEnd();

            lastTime = startTime;

            if (clip.isNote()) {
                addTimbreEvents(list, region, trackId, startSilence);
            } else {
                addEvents(list, counter.getValue(), region, startSilence, startTime, endTime);
                counter.setValue(counter.getValue() + 1);
            }
        });
        // Returns the next unused id, so the caller can go on numbering from it.
        return counter.getValue();
    }

    private static void addEvents(
            final List<CurveEvent> list,
            final int id,
            final EventOccurrence region,
            final double startSilence,
            final double startTime,
            final double endTime) {
        final AudioEvent note = (AudioEvent) region.getEvent();

        // Example: start 10 with content offset 2 gives relStartTime 8. An occurrence whose end
        // lies before that emits nothing at all.
        final double relStartTime = startTime - region.getContentOffset();
        if (endTime < relStartTime) {
            return;
        }

        // Events are added in no particular time order because sortAndWrite sorts them all
        // afterwards.
        list.add(new RegionStartEvent(region, id, relStartTime));

        if (note.hasStretchParameter()) {
            list.add(new StretchEvent(relStartTime, id, note.getStretch().getStretchParameter()));
        }

        addRampsAndLfo(list, region, note, startTime, relStartTime, endTime - startTime, id);

        // Audio regions pass 0 as the id and their region id in the type slot. addTimbreEvents
        // passes the note id and track id instead.
        addCurves(list, region,
                0, id,
                startSilence);

        addBreakpointPoints(list, region, relStartTime, id);
        list.add(new RegionEndEvent(endTime, id));
    }

    private static void addTimbreEvents(
            final List<CurveEvent> id,
            final EventOccurrence region,
            final int track,
            final double startSilence) {
        final int noteId = region.getNoteId();
        final boolean lockPressure = region.isTimbreLocked();
        final ClipNoteEvent note = (ClipNoteEvent) region.getEvent();
        // A locked region uses its stored timbre instead of the note's own, and the lock flag is
        // written into the start event. Note that the list parameter is the one named id.
        final double timbre = lockPressure ? region.getLockedTimbre() : note.getTimbre();

        id.add(new NoteStartEvent(
                region.getStart(),
                noteId,
                track,
                timbre,
                region.getVelocity(),
                region.getChannel(),
                lockPressure));

        addCurves(id, region, noteId, track, startSilence);

        id.add(new NoteEndEvent(region.getEnd(), noteId, track, note.getReleaseValue()));
    }

    /**
     * A disabled source, or a depth of 0, gives one FadeEvent(0, 1, 0). A non-zero depth is
     * sampled with min(0, depth) and max(0, depth): depth -0.4 gives -0.4 and 0 with 0.02 as the
     * sixth argument. A positive crossfade adds samples over the last crossfade-length of the
     * source. A disabled source skips both.
     */
    public static byte[] serializeAutomation(final FadeSource automation) {
        final ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            final List<FadeEvent> list = new ArrayList<FadeEvent>();
            if (automation.isEnabled()) {
                final double tm = automation.getDepth();
                final double uPeriod = Math.abs(tm);
                final double tmXfade = automation.getCrossfade();

                if (tm != 0.0) {
                    automation.sampleFade(
                            new FadeEventSink(list),
                            Math.min(0.0, tm),
                            Math.max(0.0, tm),
                            0.0,
                            automation.getLength(),
                            uPeriod / 20.0,
                            0.0);
                } else {
                    list.add(new FadeEvent(0, 1, 0));
                }

                if (tmXfade > 0) {
                    final CrossfadeEventSink ent = new CrossfadeEventSink(list);
                    automation.sampleFade(ent,
                            -tmXfade + automation.getLength(),
                            automation.getLength(),
                            0.0,
                            automation.getLength(),
                            tmXfade / 20.0,
                            0.0);
                }
            } else {
                list.add(new FadeEvent(0, 1, 0));
            }

            Collections.sort(list);
            final EndianDataOutput aiout =
                    EndianDataOutput.create(os, ByteOrder.nativeOrder());
            for (final FadeEvent event : list) {
                event.write(os, aiout);
            }
            return os.toByteArray();
        } catch (final IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * First pass, in sorted order: each RegionStartEvent takes an id from an IdAllocator built
     * with 3, stored under its region id, and each RegionEndEvent hands its region's id back
     * through release. The map keeps the last id given to each region. Second pass: every event
     * gets its region's stored id. A stored -1, or a region id with no entry, gives 0.
     */
    private static void assignIds(final List<CurveEvent> list, final int preferedId) {
        final IdAllocator idAllocator = new IdAllocator(preferedId);

        final HashMap<Integer, Integer> eventIdByRegionId = new HashMap<Integer, Integer>();
        for (final CurveEvent event : list) {
            if (event instanceof RegionStartEvent) {
                final int newId = idAllocator.allocate();
                eventIdByRegionId.put(event.getRegionId(), newId);
            } else if (event instanceof RegionEndEvent) {
                idAllocator.release(eventIdByRegionId.get(event.getRegionId()));
            }
        }

        for (final CurveEvent event : list) {
            final Integer id = eventIdByRegionId.get(event.getRegionId());
            if (id != null) {
                if (id != -1) {
                    event.setId(id);
                } else {
                    event.setId(0);
                }
            } else {
                event.setId(0);
            }
        }
    }
}
