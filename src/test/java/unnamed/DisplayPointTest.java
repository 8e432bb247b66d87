/*
 * Drives a CoreBinding point through the DisplayPointPanelItem type, in the document of a freshly
 * started Application, reading and writing values, modulations and strings by numeric id. A
 * ValueListener records each change as event, new value and old value. An overridden scale hook
 * records old scales, so the assertions can compare what was heard with what was hooked. The other
 * tests check that getChainContext gives a separate copy with the same scale, and that the item
 * property at id 8934 takes and releases a listener.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.ChainContext;

/** A display point (AbstractDeviceParameter) through its panel item type, in the application's document. */
class DisplayPointTest
{
   @Test
   void setsHearsHooksByIdAndDisposes()
   {
      new Application().start();
      Document document = Application.getInstance().getDocumentManager().getDocument();
      DisplayPointPanelItem type = DisplayPointPanelItem.INSTANCE;
      List<Object> hooked = new ArrayList<>();
      List<Object[]> heard = new ArrayList<>();
      ValueListener listener = new ValueListener()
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
      CoreBinding point = new CoreBinding()
      {
         @Override
         protected void onScaleChanged(double oldValue)
         {
            hooked.add(oldValue);
         }
      };
      point.attach(type, document);

      assertEquals(1.0, type.getDoubleParameter(point, 9102));
      type.bindSourceValue(point, 9102, listener);
      // Setting id 9102 from 1.0 to 0.5 is expected to reach both the scale hook (old 1.0) and the
      // listener (new 0.5, old 1.0), yet leave the document with nothing to undo.
      type.setValue((ChainContext) point, 9102, 0.5);
      assertEquals(0.5, point.getScale());
      assertEquals(List.of(1.0), hooked);
      assertSame(type.getGainX(), ((BindingSpec) heard.get(0)[0]).getProperty());
      assertEquals(List.of(0.5, 1.0), List.of(heard.get(0)[1], heard.get(0)[2]));
      assertFalse(document.canUndo());

      type.bindSourceModulation(point, 9098, listener);
      // The modulation at 9098 starts at 0.0, so the second heard entry reads new 0.25 and old
      // 0.0.
      type.setDoubleModulation(point, 9098, 0.25);
      assertEquals(List.of(0.25, 0.0), List.of(heard.get(1)[1], heard.get(1)[2]));
      type.setStringValue(point, 9097, "peak");
      assertEquals("peak", type.getValue((ChainContext) point, 9097));

      assertThrows(IllegalArgumentException.class, () -> type.getDoubleParameter(point, 4242));
      assertThrows(IllegalArgumentException.class, () -> type.setStringTarget(point, 7607, "x"));
      point.dispose();
      // After dispose, a direct scale change adds nothing to heard, which keeps only the two
      // entries from 9102 and 9098; a second dispose raises AssertionError.
      point.setScale(0.75);
      assertEquals(2, heard.size());
      assertThrows(AssertionError.class, point::dispose);
   }

   @Test
   void copyViewsGiveACopyCarryingTheValues()
   {
      new Application().start();
      CoreBinding point = (CoreBinding) DisplayPointPanelItem.INSTANCE.createInstance(Application.getInstance().getDocumentManager().getDocument());
      point.setScale(0.5);
      CoreBinding copy = (CoreBinding) point.getChainContext();
      assertNotSame(point, copy);
      assertEquals(0.5, copy.getScale());
   }

   @Test
   void itemPropertyTakesAListenerByIdAndHearsNothing()
   {
      new Application().start();
      DisplayPointPanelItem type = DisplayPointPanelItem.INSTANCE;
      ChainContext point = (ChainContext) type.createInstance(Application.getInstance().getDocumentManager().getDocument());
      ValueListener listener = event -> fail();
      type.addListener(point, 8934, listener);
      type.removeListener(point, 8934, listener);
   }
}
