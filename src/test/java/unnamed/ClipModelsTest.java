/*
 * Tests the clip models through the application's document. Each object comes from create or from
 * an anonymous subclass whose change hook adds the old value to hooked. job, from the
 * ParameterJobs base, takes each such property through a change, recording, undo and redo. Other
 * tests follow owned parts being reparented and restored by undo, and snapshots and editors
 * carrying fresh parts. They also cover value clamping, a clip node attaching its content only
 * while active, warp envelopes taking regions and bounds, and a warp-point move that shifts later
 * points and the clip itself.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Supplier;

import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.ChainContext;

import org.junit.jupiter.api.Test;

/** The clip models, each through its concrete class and descriptor in the application's document. */
class ClipModelsTest extends ParameterJobs
{
   @Test
   void aClipsDataAmountIsHeardHookedRecordedUndoneAndRedone()
   {
      // The override logs each old amount in hooked, so calls to the hook can be checked.
      ClipDataModel clip = new ClipDataModel()
      {
         @Override
         protected void onAmountChanged(double old)
         {
            hooked.add(old);
         }
      };
      job(clip, ClipContext.INSTANCE.amountProperty(), 12.5, true, clip::dispose);
   }

   @Test
   void aClipsDataStartPartIsOwnedUntilReplacedAndCopiesCarryTheirOwnParts()
   {
      ClipContext type = ClipContext.INSTANCE;
      ClipDataModel clip = create(type.nameProperty());
      assertNotNull(clip.getStart());
      ClipPart part = (ClipPart)ClipPartType.INSTANCE.createInstance(document);
      clip.setStart(part);
      // Setting a part makes the clip its parent under the start property.
      assertSame(clip, part.getParent());
      assertSame(type.startProperty(), part.getParentProperty());
      clip.setName("verse");
      clip.setMode(ClipMode.LAYERED);
      // snapshot gives a separate clip with the same name and mode but its own start part,
      // parented to the copy.
      ClipDataModel copy = clip.snapshot();
      assertNotSame(clip, copy);
      assertEquals(List.of("verse", ClipMode.LAYERED), List.of(copy.getName(), copy.getMode()));
      assertNotSame(part, copy.getStart());
      assertSame(copy, ((ClipPart)copy.getStart()).getParent());
      clip.setStart(ClipPartType.INSTANCE.createInstance(document) instanceof MonitorPart other ? other : null);
      // Replacing the start detaches the old part, and the undo that follows makes it the start
      // again.
      assertNull(part.getParent());
      document.undo();
      assertSame(part, clip.getStart());
      assertSame(type, clip.getObjectType());
   }

   @Test
   void aClipsDataAmountAndRateAreClampedToZeroToNinetyNine()
   {
      ClipDataModel clip = create(ClipContext.INSTANCE.rateProperty());
      // 150 is clamped to the upper bound 99 and -0.5 to the lower bound 0.
      clip.setAmount(150);
      clip.setRate(-0.5);
      assertEquals(List.of(99.0, 0.0), List.of(clip.getAmount(), clip.getRate()));
   }

   @Test
   void aClipNodeAttachesItsContentWhileActiveAndShowsItToExpressions()
   {
      // The attach and detach overrides log a plus or minus sign before the content, so the order
      // of calls shows in hooked.
      ClipTarget node = new ClipTarget()
      {
         @Override
         protected void attachClip(ClipContent clip)
         {
            hooked.add("+" + clip);
         }

         @Override
         protected void detachClip(ClipContent clip)
         {
            hooked.add("-" + clip);
         }
      };
      node.attach(ClipKind.DEFAULT, document);
      ClipContent content = new ClipContent()
      {
         @Override
         public String toString()
         {
            return "content";
         }
      };
      node.setClip(content);
      // Setting content on an inactive node attaches nothing; attachment waits for activate.
      assertTrue(hooked.isEmpty());
      node.activate();
      assertSame(content, ((ClipTarget)node.createEditor()).getClip());
      // The evaluation context offers the clip under clip_properties as a binding whose value is
      // the content, and repeated calls return the same context.
      BindingSpec binding = (BindingSpec)node.getEvalContext().get("clip_properties");
      assertSame(content, binding.getValue());
      assertSame(node.getEvalContext(), node.getEvalContext());
      // Deactivating detaches the content but keeps it as the clip, so the next activate attaches
      // it again, giving plus, minus, plus.
      node.deactivate();
      assertSame(content, node.getClip());
      node.activate();
      assertEquals(List.of("+content", "-content", "+content"), hooked);
   }

   @Test
   void aClipsGrainSizeIsHeardHookedRecordedUndoneAndRedone()
   {
      ContentRef clip = new ContentRef()
      {
         @Override
         protected void onGrainSizeChanged(int old)
         {
            hooked.add(old);
         }
      };
      job(clip, EventContext.INSTANCE.getGrainSizeEvent(), 256, true, clip::dispose);
   }

   @Test
   void aClipsSettingsChangeEachInOneTransaction()
   {
      ContentRef clip = create(EventContext.INSTANCE.getWarpModeEvent());
      clip.setWarpMode(WarpMode.REPITCH);
      clip.setGrainSize(4);
      // The requested grain size 4 reads back as 8. The first undo restores the earlier 128 while
      // REPITCH stays, so each setter is its own undo step.
      assertEquals(List.of(WarpMode.REPITCH, 8), List.of(clip.getWarpMode(), clip.getGrainSize()));
      document.undo();
      assertEquals(List.of(WarpMode.REPITCH, 128), List.of(clip.getWarpMode(), clip.getGrainSize()));
      document.undo();
      assertEquals(WarpMode.STRETCH, clip.getWarpMode());
      // After both undos the warp mode is STRETCH again; updatePlayMode then throws and the play
      // mode stays PINGPONG.
      assertThrows(IllegalStateException.class, () -> clip.updatePlayMode(PlayMode.FORWARD));
      assertEquals(PlayMode.PINGPONG, clip.getPlayMode());
   }

   @Test
   void aClipsWarpEnvelopeTakesItsRegionAndBounds()
   {
      ContentRef clip = create(EventContext.INSTANCE.getNameEvent());
      WarpEnvelope envelope = clip.getPrimaryBinding();
      assertSame(clip, envelope.getParent());
      assertEquals(2, envelope.getPointCount());
      // setRegion(4, 2) moves the envelope's last point to time 4 and value 2.
      clip.setRegion(4, 2);
      assertEquals(List.of(4.0, 2.0), List.of(envelope.getLastPoint().getTime(), envelope.getLastPoint().getValue()));
      clip.setBounds(new double[] {0, 1, 3}, new double[] {0, 2, 3});
      // With times 0, 1, 3 and values 0, 2, 3, time 2 lies halfway between times 1 and 3, so the
      // value is 2 + 0.5 × (3 − 2) = 2.5.
      assertEquals(2.5, envelope.valueAt(2));
      ContentRef copy = (ContentRef)clip.copy();
      assertNotSame(envelope, copy.getPrimaryBinding());
      assertSame(copy, copy.getPrimaryBinding().getParent());
   }

   @Test
   void aClipReadBeforeItIsAttachedKeepsTheEnvelopeItRead() throws Exception
   {
      // Reading happens before attach, and the bounds set afterwards must still give 2.5 at time 2
      // once the clip is attached.
      ContentRef clip = new ContentRef();
      clip.deserialize(new com.drarovan.ramona.serial.DocumentReader() {});
      clip.setBounds(new double[] {0, 1, 3}, new double[] {0, 2, 3});
      clip.attach(EventContext.INSTANCE, document);
      assertEquals(2.5, clip.getPrimaryBinding().valueAt(2));
   }

   @Test
   void aClipsNameThroughItsFloatCoreTypeIsHeardHookedRecordedUndoneAndRedone()
   {
      assertEquals(3, ClipIds.TM.getStepsDone());
      ClipModel clip = new ClipModel()
      {
         @Override
         protected void onNameChanged(String old)
         {
            hooked.add(old);
         }
      };
      job(clip, ClipIds.TM.nameProperty(), "chorus", true, clip::dispose);
   }

   @Test
   void aClipOwnsItsPartsAndTriggerStopAndPositionReachIt()
   {
      ClipIds type = ClipIds.TM;
      ClipModel clip = create(type.nameProperty());
      Marker start = clip.getStartMarker();
      assertSame(clip, ((MarkerSource)start).getParent());
      assertSame(type.automationProperty(), ((ChainContext)clip.getAutomation()).getParentProperty());
      MarkerSource other = (MarkerSource)ChildKind.MARKER.createInstance(document);
      // A marker made from ChildKind.MARKER replaces the start marker: it takes the clip as
      // parent, and the old marker loses its parent until undo brings it back.
      clip.setStartMarker(other);
      assertSame(clip, other.getParent());
      assertNull(((MarkerSource)start).getParent());
      document.undo();
      assertSame(start, clip.getStartMarker());
      // createEditor gives a copy with its own start marker, parented to the editor.
      ClipModel editor = clip.createEditor();
      assertNotSame(start, editor.getStartMarker());
      assertSame(editor, ((MarkerSource)editor.getStartMarker()).getParent());

      clip.trigger();
      assertTrue(clip.isPlaying());
      clip.stop();
      assertFalse(clip.isPlaying());
      clip.setPosition(1, 3, false);
      clip.adjustPosition(0.5, 1, false);
      // setPosition(1, 3) then adjustPosition(0.5, 1) moves the start by 0.5 and the end by 1,
      // giving 1.5 and 4.
      assertEquals(List.of(1.5, 4.0), List.of(clip.getStart(), clip.getEnd()));
   }

   @Test
   void aWarpPointMovedOnAClipShiftsTheLaterOnesAndPlacesTheClipAndItsGroupMarker()
   {
      ClipModel clip = create(ClipIds.TM.nameProperty()), next = create(ClipIds.TM.nameProperty());
      // The clip spans 0 to 6 and the next clip starts at 6.5, while the group's marker starts at
      // 4.
      clip.setPosition(0, 6, false);
      next.setPosition(6.5, 9, false);
      ClipLaneGroup lane = new ClipLaneGroup(new ClipMarkerList().add(4), new BooleanValue(false));
      lane.add(next);
      lane.add(clip);
      ContentRef settings = create(EventContext.INSTANCE.getNameEvent());
      settings.setOwner(clip);
      // The envelope maps times 0, 2, 4 and 6 to values 0, 1, 2 and 3, so the marker at 4 sits on
      // value 2.
      settings.setBounds(new double[] {0, 2, 4, 6}, new double[] {0, 1, 2, 3});
      WarpEnvelope envelope = settings.getPrimaryBinding();
      Supplier<List<Double>> times = () -> envelope.getPoints().stream().map(WarpPoint::getTime).toList();
      settings.setAutoWarp(false);
      envelope.moveWarpPoint(envelope.getPoint(1), 5, true, 3);
      settings.setAutoWarp(true);
      settings.setWarpMode(WarpMode.RAW);
      envelope.moveWarpPoint(envelope.getPoint(1), 5, true, 3);
      // Neither the move with auto-warp off nor the one in RAW mode changes any point time.
      assertEquals(List.of(0.0, 2.0, 4.0, 6.0), times.get());

      settings.setWarpMode(WarpMode.BEATS);
      // The move is wrapped in beginStep and endStep, so a single undo restores the original
      // times.
      document.beginStep();
      envelope.moveWarpPoint(envelope.getPoint(1), 5, true, 3); // dx 20: the segment spans 3, the later points move by 1
      document.endStep();
      // Point 1 stays at 2, while points 2 and 3 move from 4 and 6 to 5 and 7.
      assertEquals(List.of(0.0, 2.0, 5.0, 7.0), times.get());
      assertEquals(List.of(6.5, 12.5), List.of(clip.getStart(), clip.getEnd())); // the pivot's time 7, capped at the next clip's
      assertEquals(5.0, lane.getMarker().getTime()); // where warped time 2 now lies
      document.undo();
      assertEquals(List.of(0.0, 2.0, 4.0, 6.0), times.get());
   }
}
