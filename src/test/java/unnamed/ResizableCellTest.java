/*
 * Exercises a cell handle through ResizableCellWidget.INSTANCE in the application's document.
 * Before each test, a new ParameterHandle is attached to the type with onPixelWidthChanged
 * overridden to record old widths, and the listener records every (event, new, old) notification.
 * The tests cover the id-based long accessors, the copy handle, dispose, how setters route to
 * bound settings, and the property id of each parameter event.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.BindingSpec;

/** The resizable cell's state (AbstractParameter9) through its widget type, in the application's document. */
class ResizableCellTest extends AppDocument
{
   /**
    * Shared singleton type; each test attaches a fresh cell to it.
    */
   private final ResizableCellWidget type = ResizableCellWidget.INSTANCE;
   private final List<Object[]> heard = new ArrayList<>();
   private final List<Object> hooked = new ArrayList<>();
   private final ChangeListener listener = new ChangeListener()
   {
      public void eventOccurred(Object event)
      {
      }

      @Override
      public void valueChanged(Object event, Object newValue, Object oldValue)
      {
         heard.add(new Object[] { event, newValue, oldValue });
      }
   };
   /**
    * Recreated before each test, so hooks and notifications from one test never reach the next.
    */
   private ParameterHandle cell;

   @BeforeEach
   void create()
   {
      cell = new ParameterHandle()
      {
         @Override
         protected void onPixelWidthChanged(long oldValue)
         {
            hooked.add(oldValue);
         }
      };
      cell.attach(type, document);
   }

   @Test
   void setsHearsHooksAndDisposes()
   {
      // Id 7771 is the pixel width: the event names getUserDefinedPixelWidth, and the
      // onPixelWidthChanged hook fires.
      type.addLongListener(cell, 7771, listener);
      type.setLong(cell, 7771, 42);
      assertEquals(42, type.getLong(cell, 7771));
      // The hook sees the old width 0, the starting value of a new cell.
      assertEquals(List.of(0L), hooked);
      assertSame(type.getUserDefinedPixelWidth(), ((BindingSpec) heard.get(0)[0]).getProperty());
      // Notifications carry boxed longs, so they must equal 42L and 0L rather than Integer values.
      assertEquals(List.of(42L, 0L), List.of(heard.get(0)[1], heard.get(0)[2]));
      // Width changes are not recorded for undo.
      assertFalse(document.canUndo());

      // getHandle returns a distinct handle that still reads width 42.
      ParameterHandle copy = cell.getHandle();
      assertNotSame(cell, copy);
      assertEquals(42, copy.getPixelWidth());

      assertThrows(IllegalArgumentException.class, () -> type.getLong(cell, 4242));
      // After dispose, setting 7 adds no notification, so heard keeps its single entry.
      cell.dispose();
      type.setLong(cell, 7771, 7);
      assertEquals(1, heard.size());
   }

   @Test
   void sizeAndResizingSettersGoToTheBoundSettingOrDropOrStore()
   {
      // A width setting with an unbounded range, bound below so that setPixelWidth writes to it.
      LongSetting width = new LongSetting("user_defined_pixel_width", 1, type, 0, 0, Long.MIN_VALUE, Long.MAX_VALUE);
      boolean[] resizing = { true };
      cell.bindParameter("user_defined_pixel_width", width);
      // A settable boolean setting that stores each write in resizing[0], which starts as true.
      cell.bindParameter("is_horiz_resizing_enabled", new BooleanSetting()
      {
         public boolean isSettable()
         {
            return true;
         }

         public void setValue(boolean value)
         {
            resizing[0] = value;
         }
      });
      // With settable settings bound, the setters write into those settings, while the cell's own
      // getters still read 0 and true.
      cell.setPixelWidth(7);
      cell.setHorizResizingEnabled(false);
      assertEquals(7, width.getLongValue());
      assertFalse(resizing[0]);
      assertEquals(0, cell.getPixelWidth());
      assertTrue(cell.isHorizResizingEnabled());

      // A setting that refuses writes, since isSettable returns false; it holds the value 3.
      LongSetting fixed = new LongSetting("user_defined_dip_height", 2, type, 3, 0, Long.MIN_VALUE, Long.MAX_VALUE)
      {
         @Override
         public boolean isSettable()
         {
            return false;
         }
      };
      cell.bindParameter("user_defined_dip_height", fixed);
      // A write to an unsettable binding is dropped: the setting keeps 3 and the cell's dip height
      // stays 0.
      cell.setDipHeight(9);
      assertEquals(3, fixed.getLongValue());
      assertEquals(0, cell.getDipHeight());

      // With no setting bound, the cell stores the dip width itself.
      cell.setDipWidth(5);
      assertEquals(5, cell.getDipWidth());
   }

   @Test
   void eachPropertysEventNamesItsOwnSetting()
   {
      BindingSpec[] events = { cell.getScaleParameter(), cell.getPixelWidthParameter(), cell.getDipWidthParameter(),
         cell.getPixelHeightParameter(), cell.getDipHeightParameter(), cell.getHorizResizingParameter(),
         cell.getBypassedParameter(), cell.getActiveParameter(), cell.getVertResizingParameter(), cell.getLockedParameter(),
         cell.getPinnedParameter(), cell.getModeParameter(), cell.getStateParameter(), cell.getCollapsedParameter(),
         cell.getMinimizedParameter(), cell.getHighlightedParameter(), cell.getFocusedParameter() };
      // The ids run contiguously from 7770 in this order, so index 1, the pixel width, is the 7771
      // used above.
      for (int i = 0; i < events.length; i++)
         assertEquals(7770 + i, events[i].getProperty().getId(), "property " + i);
   }
}
