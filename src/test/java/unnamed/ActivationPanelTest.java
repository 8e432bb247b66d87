/*
 * Exercises the activation panel type's id-based accessors on a panel created in the document of
 * an application started before each test. Boolean and string values are read, written and
 * observed by numeric id. Ids the type does not handle end in IllegalArgumentException, except one
 * string read that yields null. Disposing the panel drops its listeners, and each of three trigger
 * ids leaves a refusal message in the status string.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.drarovan.flt.app.Application;
import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.ChainContext;

/** The licence activation panel, created through its type in the application's document. */
class ActivationPanelTest
{
   private final ActivationPanelWidget type = ActivationPanelWidget.INSTANCE;
   private final List<Object[]> heard = new ArrayList<>();
   /**
    * Each entry holds the event, then the new value, then the old one, so index 1 is the new value
    * and index 2 the old one.
    */
   private final ValueListener listener = new ValueListener()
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
   private ActivationPanelModel panel;

   @BeforeEach
   void create()
   {
      new Application().start();
      panel = (ActivationPanelModel) type.createInstance(Application.getInstance().getDocumentManager().getDocument());
   }

   @Test
   void readsWritesAndObservesByIdAndDisposeDropsTheListeners()
   {
      type.addBooleanListener(panel, 13362, listener);
      type.setBoolean(panel, 13362, false);
      assertFalse(type.getBoolean(panel, 13362));
      assertEquals(List.of(false, true), List.of(heard.get(0)[1], heard.get(0)[2]));
      // The event of a change is a BindingSpec whose property is the type's show-trial-section
      // property object.
      assertSame(type.getShowTrialSection(), ((BindingSpec) heard.get(0)[0]).getProperty());

      type.setValue(panel, 10091, "hello");
      assertEquals("hello", type.getValue((ChainContext) panel, 10091));

      panel.dispose();
      // The count stays at one, so dispose detached the listener registered before it.
      type.setBoolean(panel, 13362, true);
      assertEquals(1, heard.size());
   }

   @Test
   void unknownAndReadOnlyIdsGoToTheBaseWhichKnowsNone()
   {
      assertThrows(IllegalArgumentException.class, () -> type.getBoolean(panel, 4242));
      assertThrows(IllegalArgumentException.class, () -> type.setBoolean(panel, 7601, false));
      assertThrows(IllegalArgumentException.class, () -> type.setString(panel, 11506, "key"));
      // Unlike the write to the same id, reading 11506 returns null instead of throwing.
      assertNull(type.getString(panel, 11506));
   }

   @Test
   void inheritedFlag7601FollowsFlag7600()
   {
      type.addBooleanListener(panel, 7601, listener);
      // Id 7601 cannot be written directly, but writing 7600 changes it and notifies its listener
      // with false as the new value and true as the old one.
      type.setBoolean(panel, 7600, false);
      assertFalse(type.getBoolean(panel, 7601));
      assertEquals(List.of(false, true), List.of(heard.get(0)[1], heard.get(0)[2]));
   }

   @Test
   void eachServiceActionIsRefusedAndThePanelSaysSo()
   {
      for (int id : new int[] { 10042, 10043, 13364 })
      {
         heard.clear();
         // The status is cleared before the listeners are attached, and the string listener is
         // removed at the end of each pass, so no pass sees entries from another.
         type.setString(panel, 10091, "");
         type.addStringListener(panel, 10091, listener);
         type.addTriggerListener(panel, id, listener);
         Object action = type.trigger(panel, id);
         assertTrue(type.getString(panel, 10091).startsWith("Activation service refused"), panel.getStatusMessage());
         // The first entry is the status change and the second is the trigger, whose new value is
         // the action that trigger returned.
         assertEquals(2, heard.size());
         assertSame(action, heard.get(1)[1]);
         type.removeStringListener(panel, 10091, listener);
      }
   }
}
