/*
 * Checks the warp envelope from the primary binding of a content reference in the document. Each
 * test starts from the points 0, 2 and 4, where the middle point was added as one undoable step.
 * The tests cover interpolation and clamping, the warp drag with commit, cancel and undo, previews
 * that change nothing, and marker order.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The warp envelope of a clip's settings in the application's document. */
class WarpEnvelopeTest extends AppDocument
{
   WarpEnvelope envelope;

   @BeforeEach
   void create()
   {
      envelope = ((ContentRef)EventContext.INSTANCE.createInstance(document)).getPrimaryBinding();
      // A range of 4 and 2 gives the points (0, 0) and (4, 2), and then the point (2, 1.5) is
      // added with undo.
      envelope.setRange(4, 2);
      envelope.addPointWithUndo(WarpPoint.create(2, 1.5));
   }

   List<Double> times()
   {
      return envelope.getPoints().stream().map(WarpPoint::getTime).toList();
   }

   @Test
   void aRangeLeavesTwoPointsAndValuesAreInterpolatedAndClamped()
   {
      // Setting the range again drops the middle point, leaving only the two end points.
      envelope.setRange(4, 2);
      assertEquals(List.of(0.0, 4.0), times());
      // valueAt(1) lies on the line from (0, 0) to (4, 2), which gives 1 × 2 / 4 = 0.5. Times
      // before 0 clamp to 0, and times past 4 clamp to 2.
      assertEquals(List.of(0.0, 0.5, 2.0, 2.0), List.of(envelope.valueAt(-1), envelope.valueAt(1), envelope.valueAt(4), envelope.valueAt(9)));
   }

   @Test
   void anAddedPointIsOneUndoStep()
   {
      assertEquals(List.of(0.0, 2.0, 4.0), times());
      assertEquals(1.5, envelope.valueAt(2));
      assertEquals("Insert Beat Marker", document.getUndoName());
      document.undo();
      assertEquals(List.of(0.0, 4.0), times());
   }

   @Test
   void aWarpDragMovesThePointAndShiftsTheLaterOnesOrIsCancelled()
   {
      // The drag starts at the point at time 2, and moving it to 3 shifts the later point by the
      // same 1, from 4 to 5.
      envelope.startWarp(2, true, false, 0);
      envelope.updateWarp(2.5);
      envelope.updateWarp(3);
      envelope.finishWarp();
      assertEquals(List.of(0.0, 3.0, 5.0), times());
      assertEquals(0.5, envelope.getPoint(0).getTension());
      // The committed drag is recorded under the undo name checked here.
      assertEquals("Insert Beat Marker", document.getUndoName());

      envelope.startWarp(1, true, false, 0);
      envelope.updateWarp(0.5);
      // Cancelling leaves the times as they were after the first drag.
      envelope.cancelWarp();
      assertEquals(List.of(0.0, 3.0, 5.0), times());
      // One undo reverts the whole committed drag, including both of its updates.
      document.undo();
      assertEquals(List.of(0.0, 2.0, 4.0), times());
   }

   @Test
   void aPreviewDragChangesNothing()
   {
      // Building a WarpOperation and updating it directly only previews the drag and writes
      // nothing to the envelope.
      new WarpOperation(envelope, 2, true, false, 0, null).update(3);
      new WarpOperation(envelope, 1, true, false, 0, null).update(1.5); // a point the preview made, not in the envelope
      assertEquals(List.of(0.0, 2.0, 4.0), times());
   }

   @Test
   void markersAreInsertedInTimeOrder()
   {
      envelope.insertMarkerAt(new WarpMarker(3, null), 0);
      envelope.insertMarkerAt(new WarpMarker(1, null), 0);
      // This marker is tied to the point at time 4 and reports that point's time. Together with
      // the other two it comes out as 1, 3 and 4, whatever the order of insertion.
      envelope.insertMarkerAt(new WarpMarker(0, envelope.getPoint(2)), 0);
      assertEquals(List.of(1.0, 3.0, 4.0), envelope.getMarkers().stream().map(WarpMarker::getTime).toList());
   }
}
