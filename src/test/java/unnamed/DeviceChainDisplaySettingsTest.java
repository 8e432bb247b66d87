/*
 * Tests the device chain display settings type's id-based access. A settings element is read,
 * written and observed through the type using the id of its expanded setting. Each write is an
 * undoable step that listeners hear as (new, old). Ids the type doesn't define are refused with
 * IllegalArgumentException.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DeviceChainDisplaySettingsTest extends AppDocument
{
   /** Keeps each change it hears as (new, old). */
   static class Recorder implements Listener
   {
      final List<Object[]> changes = new ArrayList<>();

      @Override
      public void eventOccurred(Object event)
      {
      }

      @Override
      public void valueChanged(Object property, Object newValue, Object oldValue)
      {
         changes.add(new Object[] { newValue, oldValue });
      }
   }

   @Test
   void theFlagIsReadWrittenAndObservedByIdAndUndone()
   {
      DeviceChainDisplaySettings type = DeviceChainDisplaySettings.INSTANCE;
      DisplaySettingsElement settings = (DisplaySettingsElement) type.createInstance(document);
      int id = type.getExpandedSetting().getId();
      Recorder listener = new Recorder();
      type.addListener(settings, id, listener);

      assertEquals(false, type.getValue(settings, id));
      // The write records one change (true, false) and an undo step, and undoing it is heard as
      // (false, true).
      type.setValue(settings, id, true);
      assertEquals(true, type.getValue(settings, id));
      assertEquals(1, listener.changes.size());
      assertArrayEquals(new Object[] { true, false }, listener.changes.get(0));

      assertTrue(document.canUndo());
      document.undo();
      assertFalse(settings.isExpandedInMixer());
      assertArrayEquals(new Object[] { false, true }, listener.changes.get(1));

      // After the listener is removed, a further write isn't recorded, so the count stays at two.
      type.removeListener(settings, id, listener);
      type.setValue(settings, id, true);
      assertEquals(2, listener.changes.size());
   }

   @Test
   void theSuperTypeIsTheSettingsBaseAndUnknownIdsGoToTheSuperclass()
   {
      DeviceChainDisplaySettings type = DeviceChainDisplaySettings.INSTANCE;
      DisplaySettingsElement settings = (DisplaySettingsElement) type.createInstance(document);
      type.getProperties();
      assertSame(SettingsBaseType.INSTANCE, type.getSuperType());
      // 4711 isn't an id the type defines, and getValue, setValue and addListener all refuse it.
      assertThrows(IllegalArgumentException.class, () -> type.getValue(settings, 4711));
      assertThrows(IllegalArgumentException.class, () -> type.setValue(settings, 4711, true));
      assertThrows(IllegalArgumentException.class, () -> type.addListener(settings, 4711, new Recorder()));
   }
}
