/*
 * Builds clips from minimal note and audio events that carry expression lanes, serializes them
 * with AutomationCurveSerializer, deserializes the result and checks the curve events that come
 * back. Lanes are built from flat time, value and tension triples whose points are linked in
 * order. roundTrip puts all events in one track with id 7 and makes an audio clip when the first
 * event is audio. The tests cover ordering and counts for notes, trimming a curve to a played
 * window, separate ids for overlapping audio regions, and the warp points of a warped region.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

/** Clip events with expression curves, serialized to the curve stream and read back. */
class AutomationCurveSerializerTest
{
   /**
    * A breakpoint that is also a curve point, linked to its successor through next so that a lane
    * can be walked point by point; its aux value and mode are always zero.
    */
   static class Point extends Breakpoint implements CurvePoint
   {
      final double time, value, tension;
      Point next;

      Point(double time, double value, double tension)
      {
         this.time = time;
         this.value = value;
         this.tension = tension;
      }

      public double getTime() { return time; }
      public double getValue() { return value; }
      public double getAuxValue() { return 0; }
      public int getMode() { return 0; }
      public double getTension() { return tension; }
      public CurvePoint getNext() { return next; }
   }

   /**
    * Reads the arguments three at a time, so their count must be a multiple of three. For example,
    * 0, 0.2, 0, 1, 0.8, 0 makes two points, 0.2 at time 0 and 0.8 at time 1, with the first
    * point's next set to the second.
    */
   static ExpressionLane lane(ExpressionType type, double... timeValueTension)
   {
      List<Breakpoint> points = new ArrayList<>();
      for (int i = 0; i < timeValueTension.length; i += 3)
      {
         Point point = new Point(timeValueTension[i], timeValueTension[i + 1], timeValueTension[i + 2]);
         if (!points.isEmpty())
            ((Point)points.get(points.size() - 1)).next = point;
         points.add(point);
      }
      return new ExpressionLane()
      {
         public ExpressionType getType() { return type; }
         public List<Breakpoint> getPoints() { return points; }
         public int getPointCount() { return points.size(); }
      };
   }

   /** A note that is its own single occurrence. */
   record Note(int id, double start, double duration, double playOffset, double contentOffset, List<ExpressionLane> lanes)
      implements ClipNoteEvent, EventOccurrence
   {
      public double getTime() { return start; }
      public boolean isMuted() { return false; }
      public boolean isNote() { return true; }
      public double getContentStart() { return 0; }
      public ExpressionLanes getExpressions() { return () -> lanes; }
      /**
       * Each note is its own single occurrence, so the consumer receives this record once.
       */
      public void forEachOccurrence(Consumer<EventOccurrence> consumer) { consumer.accept(this); }
      /**
       * The fixed timbre 0.25, release 0.5, velocity 0.8 and channel 1 are the values the note
       * start and end events are expected to carry.
       */
      public double getTimbre() { return 0.25; }
      public double getReleaseValue() { return 0.5; }
      public ClipEvent getEvent() { return this; }
      public double getStart() { return start; }
      public double getEnd() { return start + duration; }
      public double getDuration() { return duration; }
      public double getPlayOffset() { return playOffset; }
      public double getContentOffset() { return contentOffset; }
      public double getWarpOffset() { return 0; }
      public double getFadeIn() { return 0; }
      public double getFadeOut() { return 0; }
      public boolean isFadeInHidden() { return false; }
      public boolean isFadeOutHidden() { return false; }
      public int getNoteId() { return id; }
      public boolean isTimbreLocked() { return false; }
      public double getLockedTimbre() { return 0; }
      public double getVelocity() { return 0.8; }
      public int getChannel() { return 1; }
   }

   /** An audio event that is its own single occurrence, played raw (or warped), without fades or LFO. */
   record Audio(double start, double duration, List<ExpressionLane> lanes, BreakpointEnvelope warp) implements AudioEvent, EventOccurrence, Stretch
   {
      /**
       * Without a warp envelope, getStretchMode reports RAW; with one, it reports WARPED.
       */
      Audio(double start, double duration, List<ExpressionLane> lanes) { this(start, duration, lanes, null); }
      public double getTime() { return start; }
      public boolean isMuted() { return false; }
      public boolean isNote() { return false; }
      public double getContentStart() { return 0; }
      public ExpressionLanes getExpressions() { return () -> lanes; }
      public void forEachOccurrence(Consumer<EventOccurrence> consumer) { consumer.accept(this); }
      public boolean isEnabled() { return false; }
      public double getDepth() { return 0; }
      public double getCrossfade() { return 0; }
      public double getLength() { return duration; }
      public void sampleFade(SampleSink sink, double from, double to, double start, double length, double step, double offset) { }
      public boolean extendsToNextEvent() { return false; }
      public BreakpointEnvelope getTimeEnvelope() { return warp; }
      public double getEnvelopeStart() { return 0; }
      public StretchMode getStretchMode() { return warp == null ? StretchMode.RAW : StretchMode.WARPED; }
      public double getPlaybackRate() { return 1; }
      public boolean hasStretchParameter() { return false; }
      public Stretch getStretch() { return this; }
      public BreakpointEnvelope getWarpEnvelope() { return warp; }
      public double getStretchParameter() { return 0; }
      public void sampleCrossfade(SampleSink sink, double fadeIn, double fadeOut, double start, double end, double value, double step, double offset) { }
      public ClipEvent getEvent() { return this; }
      public double getStart() { return start; }
      public double getEnd() { return start + duration; }
      public double getDuration() { return duration; }
      public double getPlayOffset() { return 0; }
      public double getContentOffset() { return 0; }
      public double getWarpOffset() { return 0; }
      public double getFadeIn() { return 0; }
      public double getFadeOut() { return 0; }
      public boolean isFadeInHidden() { return false; }
      public boolean isFadeOutHidden() { return false; }
      public int getNoteId() { return 0; }
      public boolean isTimbreLocked() { return false; }
      public double getLockedTimbre() { return 0; }
      public double getVelocity() { return 0; }
      public int getChannel() { return 0; }
   }

   /** An envelope through the given times and values, each point knowing the next. */
   static BreakpointEnvelope envelope(double... timeValue)
   {
      // Reads the arguments as time and value pairs.
      List<EnvelopePoint> points = new ArrayList<>();
      for (int i = 0; i < timeValue.length; i += 2)
      {
         double time = timeValue[i], value = timeValue[i + 1];
         int next = points.size() + 1;
         points.add(new EnvelopePoint()
         {
            public double getTime() { return time; }
            public double getValue() { return value; }
            // Next is looked up by index at call time, so a point sees the points added after it,
            // and the last point returns null.
            public EnvelopePoint getNext() { return next < points.size() ? points.get(next) : null; }
         });
      }
      return new BreakpointEnvelope()
      {
         public List<EnvelopePoint> getPoints() { return points; }
         public EnvelopePoint getPoint(int index) { return points.get(index); }
         public EnvelopePoint findPointBefore(double time) { return null; }
      };
   }

   static List<CurveEvent> roundTrip(ClipEvent... events)
   {
      EventTrack track = new EventTrack()
      {
         // Track id 7 appears as the third field of every expected note event.
         public int getTrackId() { return 7; }
         public List<ClipEvent> getEvents() { return List.of(events); }
      };
      // The clip kind follows the first event: an audio event gives an AudioEventClip and anything
      // else gives a plain EventClip lambda.
      EventClip clip = events[0] instanceof AudioEvent ? (AudioEventClip) () -> List.of(track) : () -> List.of(track);
      return AutomationCurveSerializer.deserialize(AutomationCurveSerializer.serializeClip(clip));
   }

   @Test
   void notesWithGainPanAndTransposeCurvesComeBackSortedByTime()
   {
      ExpressionLane gain = lane(ExpressionTypes.gain(), 0, 0.2, 0, 1, 0.8, 0);
      ExpressionLane pan = lane(ExpressionTypes.pan(), 0.5, -0.3, 0);
      ExpressionLane transpose = lane(ExpressionTypes.transpose(), 0, 0, 0.5, 1, 12, 0);
      // Note 1 runs from 0 to 2 with all three lanes; note 2 starts at 1.5, lasts 1 and has only
      // the pan lane.
      List<CurveEvent> events = roundTrip(new Note(1, 0, 2, 0, 0, List.of(gain, pan, transpose)),
         new Note(2, 1.5, 1, 0, 0, List.of(pan)));
      for (int i = 1; i < events.size(); i++)
         assertTrue(events.get(i - 1).getTime() <= events.get(i).getTime(), events.toString());
      // Note 1: start, gain span and hold, pan value at the window start and hold, transpose start,
      // 9 ramp steps and hold, end; note 2: start, pan value and hold, end.
      assertEquals(1 + 2 + 2 + 11 + 1 + 4, events.size(), events.toString());
      // The first event is note 1's start at time 0 on track 7, with the note's timbre 0.25,
      // velocity 0.8 and channel 1.
      assertEquals(new NoteStartEvent(0, 1, 7, 0.25, 0.8, 1, false), events.get(0));
      // Note 1's gain span from 0.2 to 0.8 appears as one segment event at its start.
      assertTrue(events.contains(new CurveSegmentEvent(0, 1, 7, 1, 0.2, 0, 0, 0.8, 0, 0, 0, 1, 1)));
      assertTrue(events.contains(new CurveSegmentEvent(2, 2, 7, 2, -0.3, 0, 0, 0, 0, 0, 0, 0, 0)));
      // The last event is note 2's end at 1.5 + 1 = 2.5, carrying its release value 0.5.
      assertEquals(new NoteEndEvent(2.5, 2, 7, 0.5), events.get(events.size() - 1));
   }

   @Test
   void aCurveTrimmedAtItsStartAndEndKeepsItsValueThere()
   {
      // Gain 0.2 at 0 to 0.8 at 1, played from 0.5 for 0.25: cut at positions 0.5 and 0.75 of the span.
      List<CurveEvent> events = roundTrip(new Note(1, 4, 0.25, 0.5, 0, List.of(lane(ExpressionTypes.gain(), 0, 0.2, 0, 1, 0.8, 0))));
      // The segment at the note's start, time 4, carries the start cut 0.5, and the segment at its
      // end, 4 + 0.25 = 4.25, carries the end cut 0.75.
      assertEquals(new CurveSegmentEvent(4, 1, 7, 1, 0.2, 0, 0, 0.8, 0, 0, 0.5, 1.5, 1), events.get(1));
      assertEquals(new CurveSegmentEvent(4.25, 1, 7, 1, 0.2, 0, 0, 0.8, 0, 0, 0.75, 0.75, 1), events.get(2));

      // A window that ends before the curve's first kept time keeps the curve's hold at the window's end.
      events = roundTrip(new Note(1, 4, 0.25, 0, -1, List.of(lane(ExpressionTypes.gain(), 0, 0.2, 0, 1, 0.8, 0))));
      // That hold carries the curve's final value, 0.8, at time 4.25.
      assertEquals(new CurveSegmentEvent(4.25, 1, 7, 1, 0.8, 0, 0, 0, 0, 0, 0, 0, 0), events.get(1));
   }

   @Test
   void overlappingAudioRegionsFileTheirCurveSegmentsUnderTheirOwnIds()
   {
      // Region ids are given from 3 as regions start: the second starts while the first plays, so 4.
      List<CurveEvent> events = roundTrip(new Audio(0, 2, List.of(lane(ExpressionTypes.pan(), 0, -0.3, 0))),
         new Audio(1, 2, List.of(lane(ExpressionTypes.pan(), 0, 0.4, 0))));
      assertTrue(events.contains(new CurveSegmentEvent(0, 3, 0, 2, -0.3, 0, 0, 0, 0, 0, 0, 0, 0)), events.toString());
      assertTrue(events.contains(new CurveSegmentEvent(1, 4, 1, 2, 0.4, 0, 0, 0, 0, 0, 0, 0, 0)), events.toString());
   }

   @Test
   void aWarpedRegionWhoseFirstWarpPointLandsOnItsStartWritesNoExtraStartPoint()
   {
      // Warp points at envelope times 0 and 1 land at 1 and 2 on the time line of the region starting at 1.
      List<CurveEvent> events = roundTrip(new Audio(1, 2, List.of(), envelope(0, 0, 1, 1)));
      // Between the first event and the last one, only the two warp points come back, both under
      // region id 3, at times 1 and 2.
      assertEquals(List.of(CurveEvent.createPoint(1, 3, 0, 1), CurveEvent.createPoint(2, 3, 1, 0)), events.subList(1, events.size() - 1));
   }
}
