/*
 * Tests the cable overlay with two coloured source panels on the left and three black target
 * panels on the right. drag presses on a source and releases at a point. arrowAt paints the
 * overlay into an image and reads one pixel at a target to tell which arrow, if any, is drawn
 * there. Every test uses the layout from setUp, so the coordinates used in drag and arrowAt must
 * stay in step with the bounds set in panel and setUp.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.document.core.master.device.DevicePropertyIds;
import com.drarovan.graphics.GraphicsContext;

/** The cable overlay over the document's devices: its tools cable them and it draws the cables. */
class CableOverlayTest extends AppDocument
{
   /**
    * An empty modifier mask, so no drag in these tests holds a modifier key.
    */
   static final Modifiers NONE = Modifiers.fromMask(0);
   CableOverlay overlay;
   ModulePanel[] sources, targets;

   /**
    * Makes a device-backed panel 40 wide and 20 high at the given corner and adds it to the
    * overlay, which then hit-tests it by those bounds.
    */
   ModulePanel panel(int x, int y, Color color)
   {
      ModulePanel panel = new ModulePanel((Device) DevicePropertyIds.INSTANCE.createInstance(document), color);
      panel.setBounds(x, y, 40, 20);
      overlay.add(panel);
      return panel;
   }

   @BeforeEach
   void setUp()
   {
      overlay = CableOverlay.createWithDocument((CellStateBase) PlainSlotIdSet.instance.createInstance(document), document.getCableDocument());
      // The overlay is 300 by 200, the same size as the image arrowAt paints into.
      overlay.setBounds(0, 0, 300, 200);
      // Sources are pure blue and pure red, so with alpha masked off their arrows read back as
      // 0x0000ff and 0xff0000.
      sources = new ModulePanel[] { panel(10, 10, new Color(0, 0, 1, 1)), panel(10, 150, new Color(1, 0, 0, 1)) };
      targets = new ModulePanel[] { panel(200, 10, Color.BLACK), panel(200, 80, Color.BLACK), panel(200, 150, Color.BLACK) };
   }

   void drag(ModulePanel from, double x, double y)
   {
      // Presses at x 30, inside a source's 10-to-50 span, and 10 below its top, the middle of its
      // 20-pixel height; for the source at top 150 that is y 160.
      overlay.pointerPressed(ButtonRole.SELECTION, 30, from.getBounds().getY() + 10, NONE, 1);
      overlay.pointerMoved(x, y);
      overlay.pointerReleased(ButtonRole.SELECTION, x, y, NONE);
   }

   /** The colour of the arrow at the target panel of the given top, or 0 where none is drawn. */
   int arrowAt(int top)
   {
      BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_ARGB);
      overlay.paintContent(new GraphicsContext(image, 1));
      // Samples x 212, 12 pixels into a target that starts at x 200, at half the target's height;
      // the mask drops the alpha byte.
      return image.getRGB(212, top + 10) & 0xffffff;
   }

   @Test
   void aDragCablesASourceToATargetInOneUndoStepAndTheOverlayDrawsIt()
   {
      // (220, 90) lies inside the middle target, whose bounds span y 80 to 100.
      drag(sources[0], 220, 90);
      assertSame(sources[0].getObject(), ((CableTarget) targets[1].getObject()).getSource());
      assertEquals(Strings.localize("mouse.modules.create_cable.desc"), document.getUndoName());
      assertFalse(targets[1].isHighlighted());
      assertEquals(0x0000ff, arrowAt(80)); // in the source's colour
      drag(sources[1], 220, 160);
      assertEquals(2, document.getCableDocument().getCables().size());
      assertEquals(0xff0000, arrowAt(150));
      assertEquals(0, arrowAt(10));
      ((Device) targets[2].getObject()).setActive(false);
      // Deactivating the third target's device turns its arrow from the source's colour to the
      // warning colour.
      assertEquals(Color.WARNING.toArgb() & 0xffffff, arrowAt(150));
      // Undo runs latest first: the deactivation, then the second cable, then the first cable,
      // after which no undo step is left.
      document.undo();
      document.undo();
      assertEquals(0, arrowAt(150));
      document.undo();
      assertTrue(document.getCableDocument().getCables().isEmpty());
      assertEquals(0, arrowAt(80));
      assertFalse(document.canUndo());
   }

   @Test
   void aReleaseOverNoPanelMakesNothing()
   {
      // (150, 120) lies between the source and target columns and outside every panel, so the
      // release finds no target.
      drag(sources[0], 150, 120);
      assertTrue(document.getCableDocument().getCables().isEmpty());
      assertFalse(document.canUndo());
   }
}
