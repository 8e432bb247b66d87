/*
 * Edits a two-point flat curve with a BreakpointEditor, feeding it points the way a drag does,
 * then checks the resulting points as time:value strings and the list's start and end range. Each
 * drag inserts its points in order and then finishes editing; the retime flag goes both to the
 * curve scale and to each insert.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.drarovan.flt.app.Application;

/** Editing a flat curve (0.5 from 0 to 10) point by point, as a drag does. */
class BreakpointEditorTest
{
   PointList points = new PointList();

   @BeforeEach
   void flatCurve()
   {
      new Application().start();
      points.insert(new Breakpoint(0, 0.5), 0);
      points.insert(new Breakpoint(10, 0.5), 1);
   }

   List<String> points()
   {
      List<String> all = new ArrayList<>();
      for (int i = 0; i < points.size(); i++)
         all.add(points.get(i).time() + ":" + points.get(i).value(null));
      return all;
   }

   BreakpointEditor drag(boolean retime, double... timeValue)
   {
      BreakpointEditor editor = new BreakpointEditor(points, new CurveDescriptor(new CurveScale(retime), -1), true);
      for (int i = 0; i < timeValue.length; i += 2)
         editor.insertPoint(new Breakpoint(timeValue[i], timeValue[i + 1]), retime);
      editor.finishEditing();
      return editor;
   }

   @Test
   void aDraggedPointMovesWithItsRightPartnerAsOneSegment()
   {
      drag(false, 2, 0.8, 3, 0.8, 5, 0.8);
      // The point at 3 lies on the 0.8 line between 2 and 5 and is dropped, while vertical steps
      // at 2 and 5 join the raised part to the 0.5 curve on either side.
      assertEquals(List.of("0.0:0.5", "2.0:0.5", "2.0:0.8", "5.0:0.8", "5.0:0.5", "10.0:0.5"), points());
      // A drag that does not retime leaves the list's end at 0.
      assertEquals(0, points.getEnd());
   }

   @Test
   void pointsOnTheCurveAddNothingAndRedundantPointsAreMerged()
   {
      drag(false, 2, 0.5, 3, 0.5);
      // Points that lie on the existing 0.5 line change nothing.
      assertEquals(List.of("0.0:0.5", "10.0:0.5"), points());
      drag(false, 2, 0.8, 3, 0.8, 4, 0.5);
      // Ending the drag on 0.5 at time 4 gives a ramp down from 3 to 4 instead of a vertical step.
      assertEquals(List.of("0.0:0.5", "2.0:0.5", "2.0:0.8", "3.0:0.8", "4.0:0.5", "10.0:0.5"), points());
   }

   @Test
   void aRetimingDragMovesTheRange()
   {
      drag(true, 2, 0.8, 3, 0.8, 5, 0.8);
      // The range runs from the first dragged time to the last one, 2 to 5.
      assertEquals(List.of(2.0, 5.0), List.of(points.getStart(), points.getEnd()));
   }
}
