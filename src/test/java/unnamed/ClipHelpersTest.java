/*
 * Tests several clip helpers on their own, built from anonymous stubs and records rather than a
 * full document. It covers a sorted sequence of index pairs, a source that packs two bit sources
 * into one value, a set of overlapping time ranges, a curve-node value mapper, onset detection on
 * a generated WAV file, and a tracker that adds boundary points. The temporary directory holds the
 * generated WAV and the onset loaders' input and output files.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The clips' helpers: track sequence, packed source, time ranges, value mapper, onsets. */
class ClipHelpersTest
{
   /**
    * JUnit makes a fresh directory for each test, so the fixed file names used by wav and the
    * loaders can't clash between tests.
    */
   @TempDir
   Path dir;

   @Test
   void trackSequenceKeepsPairsSortedAndCatchesDisorderWithinAGroup() throws Exception
   {
      Project project = new Project();
      TrackSequence sequence = new TrackSequence() {};
      sequence.onAttach(project);
      // Five pairs go in, in mixed order, but the repeated (0, 5) is stored once, so four sorted
      // entries result.
      for (int[] pair : new int[][] {{1, 4}, {0, 5}, {1, 2}, {0, 5}, {0, 1}})
         sequence.insertSorted(pair[0], pair[1]);
      assertEquals(List.of(IndexPair.of(0, 1), IndexPair.of(0, 5), IndexPair.of(1, 2), IndexPair.of(1, 4)),
         sequence.getEntries());
      // Removing (0, 5) leaves three entries; removing (3, 3), which isn't present, changes
      // nothing.
      sequence.removeMatching(0, 5);
      sequence.removeMatching(3, 3);
      assertEquals(3, sequence.getEntries().size());
      sequence.checkInvariants();
      // Flagging the sequence marks the project it was attached to as dirty.
      sequence.onFlag(true);
      assertTrue(project.isDirty());

      // A decrease of the second index right after a group starts is caught.
      sequence.insertAt(IndexPair.of(1, 0), 2);
      assertThrows(AssertionError.class, sequence::checkInvariants);
   }

   /**
    * Builds a stub bit source that returns the given value and bit length and counts its reads. It
    * is complete once read readsNeeded times, and this two-argument form needs one read.
    */
   private static BitSource source(int value, int length)
   {
      return source(value, length, 1);
   }

   private static BitSource source(int value, int length, int readsNeeded)
   {
      return new BitSource() {
         int reads;
         public int getKind() { return 1; }
         public void read(InputQueue queue) { reads++; }
         public boolean isComplete() { return reads >= readsNeeded; }
         public int getBitLength() { return length; }
         public int getValue() { return value; }
      };
   }

   @Test
   void packedSourceShiftsTheHighPartByTheLowPartsLength()
   {
      for (boolean secondIsHigh : new boolean[] {true, false})
      {
         // The low part is 0b1 (1 bit) and the high part 0b101 (3 bits). With the second source
         // high, 0b101 shifted left by 1 and or-ed with 1 gives 0b1011. With the first source
         // high, 0b1 shifted left by 3 and or-ed with 0b101 gives 0b1101. Either way the total is
         // 4 bits.
         SequentialPackedSource packed = new SequentialPackedSource(source(0b1, 1), source(0b101, 3), secondIsHigh);
         InputQueue queue = new InputQueue() {};
         // Each stub needs one read, so the packed source is still incomplete after one read and
         // complete after the second.
         packed.read(queue);
         assertFalse(packed.isComplete());
         packed.read(queue);
         assertTrue(packed.isComplete());
         assertEquals(4, packed.getBitLength());
         assertEquals(secondIsHigh ? 0b1011 : 0b1101, packed.getValue());
      }
   }

   @Test
   void packedSourceReadsTheSecondSourceUntilItIsComplete()
   {
      // The second stub needs two reads, so completion takes three reads in all: one for the first
      // source and two for the second.
      SequentialPackedSource packed = new SequentialPackedSource(source(0b1, 1, 1), source(0b101, 3, 2), true);
      InputQueue queue = new InputQueue() {};
      for (int i = 0; i < 3; i++)
         packed.read(queue);
      assertTrue(packed.isComplete());
      assertEquals(0b1011, packed.getValue());
   }

   /**
    * The record's component names double as the SelectionTarget accessors getTarget, getStart and
    * getEnd.
    */
   private record Entry(ItemState getTarget, double getStart, double getEnd) implements SelectionTarget {}

   @Test
   void laterRangesWinOverTheRangesTheyOverlap()
   {
      ItemState item = new ItemState() {};
      List<SelectionEntry> entries = new ArrayList<>();
      // The six ranges together cover one connected span from 0 to 10, which is why the merged
      // ranges collapse to a single range ending at 10.
      for (double[] r : new double[][] {{0, 4}, {2, 6}, {5, 9}, {1, 3}, {2.5, 2.8}, {4, 10}})
         entries.add(new Entry(item, r[0], r[1]));
      TimeRangeSet set = new TimeRangeSet(entries);
      List<double[]> ranges = ((List<TimeRange>)set.getRanges(item)).stream().map(r -> new double[] {r.start, r.end}).toList();
      assertArrayEquals(new double[][] {{0, 1}, {1, 3}, {3, 4}, {4, 10}}, ranges.toArray(new double[0][]));
      assertEquals(4, set.getMaxCount());
      List<TimeRange> merged = set.getMergedRanges(item);
      assertEquals(1, merged.size());
      assertEquals(10, merged.get(0).end);
      // A fresh item that no entry refers to gets an empty list rather than a failure.
      assertTrue(set.getRanges(new ItemState() {}).isEmpty());
   }

   @Test
   void curveValueMapperReadsTheCurveNodesValues()
   {
      CurveValueMapper mapper = new CurveValueMapper(null, List.of(new CurveNodeRef(0.25), new CurveNodeRef(-1)), 1, null);
      // getValues returns the nodes' values in list order, negative ones included.
      assertArrayEquals(new double[] {0.25, -1}, mapper.getValues());
   }

   /**
    * Writes one second of 16-bit mono little-endian PCM at 22050 Hz: rate samples of 2 bytes fill
    * the rate * 2 buffer. It is silent except for a 0.1-second sine burst of amplitude 12000
    * starting at each attack time.
    */
   private File wav(double... attacks) throws IOException
   {
      int rate = 22050;
      byte[] data = new byte[rate * 2];
      for (double attack : attacks)
         for (int i = (int)(attack * rate); i < (attack + 0.1) * rate; i++)
         {
            short s = (short)(12000 * Math.sin(i * 0.3));
            // Samples are stored low byte first, matching the little-endian flag given to the
            // format below.
            data[2 * i] = (byte)s;
            data[2 * i + 1] = (byte)(s >> 8);
         }
      File file = dir.resolve("clip.wav").toFile();
      AudioFormat format = new AudioFormat(rate, 16, 1, true, false);
      // The stream length is counted in frames, so rate frames is exactly the one-second buffer.
      AudioSystem.write(new AudioInputStream(new java.io.ByteArrayInputStream(data), format, rate), AudioFileFormat.Type.WAVE, file);
      return file;
   }

   @Test
   void onsetsOfTwoAttacksAreFoundNearThem() throws Exception
   {
      OnsetsLoader loader = new VampOnsetsFileLoader(wav(0.2, 0.6), dir.resolve("onsets.txt").toFile());
      List<Double> onsets = loader.load(new File("vamp-onsets")).onsets();
      assertEquals(2, onsets.size(), onsets.toString());
      // Each detected onset must lie within 0.03 seconds of the start of its burst.
      assertEquals(0.2, onsets.get(0), 0.03);
      assertEquals(0.6, onsets.get(1), 0.03);
   }

   @Test
   void aFailingAnalysisReportsItsMessage() throws Exception
   {
      // A text file with a .wav name gives the analysis an input that isn't audio.
      File notAudio = Files.writeString(dir.resolve("notes.wav"), "no audio").toFile();
      AnalysisException e = assertThrows(AnalysisException.class,
         () -> new VampOnsetsFileLoader(notAudio, dir.resolve("out.txt").toFile()).load(new File("vamp-onsets")));
      assertTrue(e.getMessage().startsWith("Onset analysis of " + notAudio), e.getMessage());
   }

   /**
    * One value serves as position, time, folded time and folded position, so each source's point
    * is just its position within getMin to getMax.
    */
   private record Source(double getMin, double getMax, double getPosition) implements TimeRangeProvider
   {
      public double getTime() { return getPosition; }
      public double getFoldedTime() { return getPosition; }
      public double getFoldedPosition() { return getPosition; }
   }

   @Test
   void boundaryPointsAreAddedOnlyWhereNoOnsetFallsNear()
   {
      OnsetAnalysis analysis = OnsetAnalysis.of(new OnsetsResult(List.of(0.5, 1.0, 2.0)));
      List<SourcePoint> sources = List.of(new SourcePoint(new Source(0, 3, 0), analysis),
         new SourcePoint(new Source(0.45, 1.5, 0.48), analysis), new SourcePoint(new Source(2.5, 3, 2.5), analysis));
      List<Boolean> added = new ArrayList<>();
      BoundaryPointsTracker tracker = new BoundaryPointsTracker(new SelectionStore(), sources, 0.05, 0, null, false)
      {
         @Override
         public void end()
         {
            // The checks run inside end, before super.end, so they see the tracker's state as
            // tracking finishes.
            added.add(isAddedPoint(BoundaryPoint.create(3, 1)));
            added.add(isAddedPoint(BoundaryPoint.create(2.5, 1)));
            super.end();
         }
      };
      List<Double> times = tracker.track(0, null, false).stream().map(SegmentPoint::getTime).toList();
      // Source 1: a start at 0 (no onset near it) and the onsets from 0; source 2 starts on the
      // onset 0.5 (snapped from 0.48) and has the onset 1 before its end: no boundary; source 3:
      // start 2.5 and end 3, no onset in it.
      assertEquals(List.of(0.0, 0.5, 0.5, 1.0, 1.0, 2.0, 2.0, 2.5, 3.0), times);
      assertEquals(List.of(true, false), added);
   }
}
