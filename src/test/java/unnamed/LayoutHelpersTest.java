/*
 * Exercises small helpers, each with hand-built stubs. Positioners and sizers work on a Rect
 * supplied through a lambda. The element factory writes into a CellStateBase from the started
 * application. StepCursor chains a filter stage and a mapper stage, and IndexGuard hands matching
 * counters to its callback. PlayheadFollower, created per PlayheadMode, moves a Scroller stub
 * whose offset and reset count the assertions read.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.base.geom.Point;
import com.drarovan.base.geom.Size;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.prefs.PlayheadMode;

/** The layout helpers, the step cursor, the guard, the action handler and the playhead follower. */
class LayoutHelpersTest
{
   static Rect rect(long x, long y, long w, long h)
   {
      return new Rect()
      {
         public long getX() { return x; }
         public long getY() { return y; }
         public long getWidth() { return w; }
         public long getHeight() { return h; }
      };
   }

   @Test
   void positionerPlacesAtItsRatioAndSizerScales()
   {
      // CENTER puts a 40 by 10 size in the middle of a 100 by 50 rect at x 10: 10 + (100 - 40) / 2
      // = 40 and (50 - 10) / 2 = 20. The ratio (1, 1) pushes it to the far corner: 10 + 60 = 70
      // and 50 - 10 = 40.
      assertEquals(new Point(40, 20), AnchoredPositioner.CENTER.toPosition(() -> rect(10, 0, 100, 50), new Size(40, 10)));
      assertEquals(new Point(70, 40), new AnchoredPositioner(1, 1).toPosition(() -> rect(10, 0, 100, 50), new Size(40, 10)));
      // DEFAULT turns 250 by 50 into 200 by 40, a factor of 0.8 on each side; (0.5, 1) gives 125
      // by 50.
      assertEquals(new Size(200, 40), ScaledSizer.DEFAULT.toSize(() -> rect(0, 0, 250, 50)));
      assertEquals(new Size(125, 50), new ScaledSizer(0.5, 1).toSize(() -> rect(0, 0, 250, 50)));
   }

   @Test
   void elementFactoryAddsElementsToADrawableState()
   {
      new Application().start();
      CellStateBase state = (CellStateBase) PlainSlotIdSet.instance
         .createInstance(Application.getInstance().getDocumentManager().getDocument());
      ElementFactory factory = new ElementFactory();
      assertTrue(factory.isElementReady(state));
      factory.createMainElement(state, 1, null, true, null, 2, 3, 4, 5, 6, 7, 1, 0, false, true, 1);
      factory.createAltElement(state, 1, null, true, null, 1, 2, 3, 4, 5, 6, 7, 8, true, false, 0.5);
      // Elements are read back in call order, so index 0 holds the main element and index 1 the
      // alt element.
      assertEquals(4, ((MainElement) state.getElements().get(0)).width());
      assertTrue(((AltElement) state.getElements().get(1)).hasBoost());
      state.dispose();
      assertFalse(factory.isElementReady(state));
   }

   @Test
   void stepCursorKeepsTheLastAcceptedItemAndMapsIt()
   {
      Item3 even = new Item3() {}, odd = new Item3() {};
      Stage filter = new Stage()
      {
         public boolean accept(Item3 item) throws StepException
         {
            if (item == null)
               throw new StepException("no item");
            return item == even;
         }

         public int apply(Item3 item) { return 0; }
      };
      Stage mapper = new Stage()
      {
         public boolean accept(Item3 item) { return true; }

         public int apply(Item3 item) { return item == even ? 42 : -1; }
      };
      // The size supplier always returns 7. Even passes the filter and the mapper turns it into
      // 42, while odd fails the filter and leaves the cursor with no current item.
      StepCursor cursor = new StepCursor(() -> 7, filter, mapper, 3);
      cursor.accept(even);
      assertTrue(cursor.hasCurrent());
      assertEquals(42, cursor.getCurrent());
      assertEquals(7, cursor.getSize());
      cursor.accept(odd);
      assertFalse(cursor.hasCurrent());
      // The filter throws StepException for null, and the cursor passes it on wrapped in
      // WrappedException, which the test unwraps through getCause.
      assertInstanceOf(StepException.class, assertThrows(WrappedException.class, () -> cursor.accept(null)).getCause());
   }

   @Test
   void indexGuardMatchesNegativeCountersOnly()
   {
      List<Integer> ran = new ArrayList<>();
      IndexGuard guard = new IndexGuard(ran::add);
      assertFalse(guard.apply(0));
      assertFalse(guard.apply(3));
      assertTrue(guard.apply(-1));
      assertEquals(List.of(-1), ran);
   }

   @Test
   void actionHandlerRunsTheActionItIsHanded()
   {
      List<String> ran = new ArrayList<>();
      AbstractActionHandler handler = new AbstractActionHandler() {};
      handler.onStart();
      assertTrue(handler.isEnabled());
      handler.handle(() -> ran.add("run"), new ActionArgument("x", null));
      assertEquals(List.of("run"), ran);
   }

   /**
    * In this stub toPosition scales by 10, the width is fixed at 200, scrollBy adds to an offset
    * that starts at 100, and reset only counts calls.
    */
   static class Scroller implements ScrollController
   {
      long offset = 100;
      int resets;

      public void reset() { resets++; }
      public double toPosition(double position) { return position * 10; }
      public long getOffset() { return offset; }
      public long getWidth() { return 200; }
      public void scrollBy(long pixels) { offset += pixels; }
   }

   @Test
   void playheadFollowerScrollsByItsMode()
   {
      assertInstanceOf(ContinuousFollower.class, PlayheadFollower.createFor(PlayheadMode.CONTINUOUS_SCROLL));
      assertInstanceOf(PageFollower.class, PlayheadFollower.createFor(PlayheadMode.PAGE_SCROLL));
      assertThrows(IllegalStateException.class, () -> PlayheadFollower.createFor(PlayheadMode.NONE));
      TimelineLane lane = new TimelineLane()
      {
         public boolean hasLimit() { return false; }
         public LaneLimit getLimit() { return null; }
      };
      Scroller s = new Scroller();
      PlayheadFollower.createFor(PlayheadMode.PAGE_SCROLL).followPlayhead(0, false, lane, s);
      assertEquals(0, s.offset); // at the start of the limit range: scrolled by the offset
      // At position 45 the stub gives 450 pixels, and the page offset becomes 400, the largest
      // multiple of the 200 width not above 450.
      PlayheadFollower.createFor(PlayheadMode.PAGE_SCROLL).followPlayhead(45, false, lane, s);
      assertEquals(400, s.offset);
      // Continuous scrolling at 60, which is 600 pixels, moves the offset from 400 to 500: 600
      // less half of the 200 width.
      PlayheadFollower.createFor(PlayheadMode.CONTINUOUS_SCROLL).followPlayhead(60, false, lane, s);
      assertEquals(500, s.offset);
   }

   @Test
   void anActiveLoopResetsTheController()
   {
      LoopLane lane = new LoopLane()
      {
         public boolean hasLimit() { return false; }
         public LaneLimit getLimit() { return null; }
         public BooleanSource getLoop() { return () -> true; }
         public LanePosition getStart() { return () -> 1; }
         public LanePosition getEnd() { return () -> 9; }
      };
      Scroller s = new Scroller();
      // The loop is always on and runs from 1 to 9. With the playhead at 1 the controller is reset
      // once and the offset stays at 100.
      PlayheadFollower.createFor(PlayheadMode.PAGE_SCROLL).followPlayhead(1, false, lane, s);
      assertEquals(1, s.resets);
      assertEquals(100, s.offset);
   }
}
