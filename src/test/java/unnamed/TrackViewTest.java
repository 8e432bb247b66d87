/*
 * Checks the clip track that the view factory builds for the selected track state. The track holds
 * one lane view per clip of the state's active source and follows later edits to the clip lists,
 * the active object and the source switch. It finds events, markers and points by time and range,
 * routes its toggle to the flag of the current lane mode, and stops following the state once it is
 * disposed.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Placeholder;
import com.drarovan.flt.widget.core.timeline.TimelineEditor;

/** A clip track view over a track state, as the editor's view factory creates it. */
class TrackViewTest
{
   ClipCursorHost host;
   EditorSelection selection;
   TrackState state;
   ClipPosition notes, clip;

   /**
    * Each time t becomes a note at t with key 60 plus the integer part of t: times 0 and 1 give
    * keys 60 and 61. The clip goes in at position 0 and is then selected.
    */
   ClipPosition addClip(double... times)
   {
      TimelineEditor editor = host.getTimelineEditor();
      NoteSequence sequence = new NoteSequence();
      for (double time : times)
         sequence.addNote(time, 60 + (int) time);
      ClipPosition position = editor.addClip(0, sequence);
      selection.select(position);
      return position;
   }

   @BeforeEach
   void setUp()
   {
      // Starting the application is what lets getInstance return the host used below.
      new Application().start();
      host = Application.getInstance().getClipCursorHost();
      selection = host.getSelection();
      state = new TrackState(host.getTimelineEditor());
      // The state is selected before the clips exist, and the factory later builds the track from
      // this selection.
      selection.setSelectedObject(state);
      notes = addClip(0, 1);
      clip = addClip(2);
      // The notes clip goes into the note lanes and the other clip into the clip lanes, so each
      // test starts with one view of each.
      state.primarySource().getNoteClips().add(notes);
      state.primarySource().getClips().add(clip);
   }

   @Test
   void buildsTheLanesOfTheSelectedSourceAndKeepsThemInStep()
   {
      ClipTrack track = host.getViewFactory().createClipTrack(selection, null);
      assertEquals(1, track.getNoteViews().size());
      assertEquals(1, track.getClipViews().size());
      LaneView noteView = (LaneView) track.getNoteViews().get(0);
      assertEquals(List.of(noteView), track.getChildren()); // clip views are no children
      assertSame(notes, noteView.getLaneKey());

      ClipPosition more = addClip(5);
      // Inserting at index 0 puts the new view first, because the views follow the order of the
      // list.
      state.primarySource().getNoteClips().add(0, more);
      assertEquals(2, track.getNoteViews().size());
      assertSame(more, ((LaneView) track.getNoteViews().get(0)).getLaneKey());
      state.primarySource().getNoteClips().remove(more);
      state.primarySource().getClips().remove(clip);
      // Removing a clip from the source drops its view, and the clip view list becomes empty.
      assertEquals(List.of(noteView), track.getNoteViews());
      assertEquals(List.of(noteView), track.getChildren());
      assertTrue(track.getClipViews().isEmpty());

      state.primarySource().setActiveObject(notes);
      assertSame(notes, track.getClipView().getLaneKey());
      assertSame(notes, track.getActiveValue().get());
      // An active object with no lane gives no active lane view.
      state.primarySource().setActiveObject(new Placeholder() {});
      assertNull(track.getActiveLaneView());

      state.setUsesSecondarySource(true); // the lanes of the other source
      assertTrue(track.getNoteViews().isEmpty());
      assertTrue(track.getChildren().isEmpty());
   }

   @Test
   void clearingTheSourceDropsItsLanes()
   {
      ClipTrack track = host.getViewFactory().createClipTrack(selection, null);
      state.primarySource().getNoteClips().clear();
      state.primarySource().getClips().clear();
      assertTrue(track.getNoteViews().isEmpty());
      assertTrue(track.getClipViews().isEmpty());
      assertTrue(track.getChildren().isEmpty());
   }

   @Test
   void findsEventsMarkersAndPointsAtATimeAndInARange()
   {
      ClipTrack track = host.getViewFactory().createClipTrack(selection, null);
      LaneView noteView = (LaneView) track.getNoteViews().get(0);
      LaneView clipView = (LaneView) track.getClipViews().get(0);
      // The note at time 1 has key 60 + 1 = 61.
      assertEquals(61, ((NoteInfo) ((LaneView.LaneEvent) track.findEventsAt(1).get(0)).value()).getKey());
      // The range from 0 to 2 holds the two notes at 0 and 1. The empty result for 1.5 to 2 shows
      // that the note at 2 in the other clip is not counted.
      assertEquals(2, track.findEventsInRange(0, 2, true).size());
      assertTrue(track.findEventsInRange(1.5, 2, true).isEmpty());
      noteView.getMarkers().insert(new LaneMarker(noteView.getMarkers(), 3, "synth"));
      noteView.getPoints().add(4);
      noteView.getClipMarkers().add(6);
      assertEquals(1, track.findMarkersAt(3).size());
      assertEquals(1, track.findMarkersInRange(2, 3).size());
      assertTrue(track.findMarkersInRange(3.5, 9).isEmpty());
      assertEquals(1, track.findPointsAt(4).size());
      // The clip marker at 6 on the note view falls within 5 to 7.
      assertEquals(1, track.findClipMarkersInRange(5, 7).size());
      ClipMarker first = clipView.getClipMarkers().add(8);
      clipView.getClipMarkers().add(8);
      // Two clip markers added at the same time 8 are both found.
      assertEquals(2, track.findClipLaneClipMarkersAt(8).size());
      assertSame(first, track.findAdjacentClipMarkers(8).get(0)); // with the marker after it at the same time
      // 60.5 is the mean of keys 60 and 61 from the note lane. Adding key 62 from the other clip
      // would give 61.
      assertEquals(60.5, track.averageValue(), 1e-9);
      // Renames the instrument control marker named "synth" at time 3.
      track.renameInstrumentControl(new ControlName("Cutoff"), "synth", 3, 0);
      assertEquals("Cutoff", ((LaneMarker) track.findMarkersAt(3).get(0)).getName().name());
   }

   @Test
   void theTogglesWritesGoToTheFlagTheTrackSelects()
   {
      ClipTrack track = host.getViewFactory().createClipTrack(selection, null);
      BooleanValue toggle = track.getCombinedValue();
      // In the default mode the toggle writes the standard flag and leaves the comping flag alone.
      toggle.setValue(true);
      assertTrue(state.standardFlag().get());
      assertFalse(state.compingFlag().get());
      assertTrue(toggle.get());
      // Switching to comping mode with the track enabled moves both reads and writes of the toggle
      // to the comping flag.
      state.laneModeParam().set(LaneMode.COMPING);
      state.enabledParam().set(true);
      assertFalse(toggle.get()); // now it reads the comping flag
      toggle.setValue(true);
      assertTrue(state.compingFlag().get());
      assertTrue(toggle.get());
      assertEquals("Comping", track.getLabelText());
   }

   @Test
   void disposeDetachesIt()
   {
      ClipTrack track = host.getViewFactory().createClipTrack(selection, null);
      // After dispose, later source changes and a new active object no longer reach the track.
      track.dispose();
      state.primarySource().getNoteClips().add(addClip(7));
      state.primarySource().setActiveObject(notes);
      assertTrue(track.getNoteViews().isEmpty());
      assertNull(track.getActiveLaneView());
   }
}
