package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.drarovan.graphics.GraphicsContext;

/** The cable overlay: it draws the cables of the cable document and its tools make them. */
class CableOverlayTest extends AppDocument
{
   static final Modifiers NONE = Modifiers.fromMask(0);
   CableDocument cables;
   CableOverlay overlay;
   ModulePanel source, target;
   boolean targetActive = true;

   class Target implements CableTarget, ActivationState
   {
      public CableSource getSource() { return cables.getSource(this); }
      public boolean isActive() { return targetActive; }
      @Override
      public <T> T getAdapter(Class<T> type) { return type == CableDocument.class ? type.cast(cables) : CableTarget.super.getAdapter(type); }
   }

   @BeforeEach
   void setUp()
   {
      cables = new CableDocument(document);
      overlay = CableOverlay.createWithDocument((CellStateBase) PlainSlotIdSet.instance.createInstance(document), cables);
      overlay.setBounds(0, 0, 300, 200);
      source = new ModulePanel(new CableSource() {}, new Color(0, 0, 1, 1));
      target = new ModulePanel(new Target(), new Color(0, 1, 0, 1));
      source.setBounds(10, 10, 40, 20);
      target.setBounds(200, 100, 40, 20);
      overlay.add(source);
      overlay.add(target);
   }

   void drag(double x, double y, int clicks)
   {
      overlay.pointerPressed(ButtonRole.SELECTION, 30, 20, NONE, clicks);
      overlay.pointerMoved(33, 20);
      assertFalse(target.isHighlighted()); // not past 5 scaled pixels yet
      overlay.pointerMoved(x, y);
      overlay.pointerReleased(ButtonRole.SELECTION, x, y, NONE);
   }

   @Test
   void draggingFromASourceOntoATargetConnectsThemInOneUndoStep()
   {
      drag(220, 110, 1);
      assertEquals(1, cables.getCables().size());
      assertSame(source.getObject(), ((CableTarget) target.getObject()).getSource());
      assertFalse(target.isHighlighted());
      assertEquals(Strings.localize("mouse.modules.create_cable.desc"), document.getUndoName());
      document.undo();
      assertTrue(cables.getCables().isEmpty());
      assertFalse(document.canUndo());
      document.redo();
      assertEquals(1, cables.getCables().size());
   }

   @Test
   void aReleaseOnNoTargetConnectsNothing()
   {
      drag(150, 180, 0);
      assertTrue(cables.getCables().isEmpty());
      assertFalse(document.canUndo());
   }

   int paintedAt(int x, int y)
   {
      BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_ARGB);
      overlay.paintContent(new GraphicsContext(image, 1));
      return image.getRGB(x, y);
   }

   @Test
   void drawsACurveBetweenConnectedPanelsAndAFeedbackCableInTheWarningColour()
   {
      assertEquals(0, paintedAt(212, 110));
      cables.createCable((CableSource) source.getObject(), (CableTarget) target.getObject(), null, 0, 0);
      BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_ARGB);
      overlay.paintContent(new GraphicsContext(image, 1));
      for (int x = 40; x <= 200; x += 20)
      {
         int painted = 0;
         for (int y = 0; y < 200; y++)
            painted += image.getRGB(x, y) >>> 24;
         assertTrue(painted > 0, "column " + x);
      }
      assertEquals(0x0000ff, paintedAt(212, 110) & 0xffffff); // the arrow in the source's colour
      targetActive = false;
      assertEquals(Color.WARNING.toArgb() & 0xffffff, paintedAt(212, 110) & 0xffffff);
   }
}
