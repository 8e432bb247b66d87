/*
 * Starts a fresh application before each test and takes its current document. Each test creates a
 * model through one descriptor singleton, then registers the shared listener and reads and writes
 * values by numeric id. It checks each change through the last recorded pair of new and old value.
 * Ids that are unknown, or read-only on a write, must throw IllegalArgumentException.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.ChainContext;

/**
 * The panel descriptors whose models are written for them: each creates its model in the
 * application's document and reads, writes and observes it by id as it dispatches; unknown and
 * read-only ids go to its base, which knows none.
 */
class PanelDescriptorsTest
{
   private Document document;
   /**
    * Each event is stored as its new value followed by its old value.
    */
   private final List<Object[]> heard = new ArrayList<>();
   private final ValueListener listener = new ValueListener()
   {
      public void eventOccurred(Object event)
      {
      }

      @Override
      public void valueChanged(Object event, Object newValue, Object oldValue)
      {
         heard.add(new Object[] { newValue, oldValue });
      }
   };

   @BeforeEach
   void startApplication()
   {
      new Application().start();
      document = Application.getInstance().getDocumentManager().getDocument();
   }

   private List<Object> last()
   {
      // Returns the latest pair as a list, or an empty list when nothing was heard, so a
      // comparison then fails instead of throwing.
      return heard.isEmpty() ? List.of() : java.util.Arrays.asList(heard.get(heard.size() - 1));
   }

   @Test
   void nestedDeviceChainList()
   {
      NestedDeviceChainListWidget type = NestedDeviceChainListWidget.INSTANCE;
      NestedDeviceChainListWidgetObject list = (NestedDeviceChainListWidgetObject) type.createInstance(document);
      // This overload takes the listener and observes id 9141.
      type.setValue(list, 9141, listener);
      type.setFlagBool(list, 9141, true);
      assertTrue(type.getFlag(list, 9141));
      // The flag went from false to true.
      assertEquals(List.of(true, false), last());
      assertEquals(true, type.getValue((ChainContext) list, 9141));

      // The listener and the read use 7601 while the write uses 7600. Both are expected to reach
      // the same flag, whose previous value was true.
      type.setValue(list, 7601, listener);
      type.setFlagBool(list, 7600, false);
      assertFalse(type.getFlag(list, 7601));
      assertEquals(List.of(false, true), last());

      // A local class that is both a chain context and a nested-chain container, as id 9140
      // requires.
      class Container extends ChainContext implements MultiNestedDeviceChainContainer
      {
      }
      Container container = new Container();
      type.setChainObject(list, 9140, container);
      assertSame(container, type.getChainObject(list, 9140));

      assertThrows(IllegalArgumentException.class, () -> type.getFlag(list, 4242));
      // 7601 can be read but is rejected on write.
      assertThrows(IllegalArgumentException.class, () -> type.setFlagBool(list, 7601, true));
   }

   @Test
   void panelPort()
   {
      PanelPortWidget type = PanelPortWidget.INSTANCE;
      PanelPort port = (PanelPort) type.createInstance(document);
      // The descriptor's device lives in the application's document.
      assertSame(document, type.getDevice().getDocument());
      type.setDeviceEpg(port, 10552, listener);
      type.setDeviceFlag(port, 10552, true);
      assertTrue(type.getDeviceFlag(port, 10552));
      assertEquals(List.of(true, false), last());
      assertEquals(true, type.getValue((ChainContext) port, 10552));

      class Source extends ChainContext implements SourceAtom
      {
      }
      Source source = new Source();
      type.bindDeviceEpg(port, 10180, listener);
      type.setDeviceReferenceValue(port, 10180, source);
      assertSame(source, type.getDeviceReference(port, 10180));
      // Only the new value is compared, as the first element of the last pair.
      assertEquals(List.of(source), last().subList(0, 1));

      assertThrows(IllegalArgumentException.class, () -> type.getDeviceFlag(port, 4242));
      assertThrows(IllegalArgumentException.class, () -> type.setDeviceFlag(port, 7601, false));
   }

   @Test
   void mixerPanelLayout()
   {
      MixerPanelLayout type = MixerPanelLayout.INSTANCE;
      MixerPanelState state = (MixerPanelState) type.createInstance(document);
      type.setValue(state, 8621, listener);
      type.applyBooleanValue(state, 8621, true);
      assertTrue(type.getBooleanValue(state, 8621));
      assertEquals(List.of(true, false), last());
      // Id 8619 read through the generic accessor also reports the value just written to 8621.
      assertEquals(true, type.getValue((ChainContext) state, 8619));

      // The steps below add no event: the count stays at the one pair from the first write.
      type.getValue(state, 8621, listener);
      type.applyBooleanValue(state, 8621, false);
      type.setValue(state, 8624, listener);
      type.setBooleanDefault(state, 8624, false);
      assertFalse(type.getBooleanValue(state, 8624));
      assertEquals(1, heard.size());

      assertThrows(IllegalArgumentException.class, () -> type.getBooleanValue(state, 4242));
   }

   @Test
   void mixerPanelContents()
   {
      MixerPanelContents type = MixerPanelContents.INSTANCE;
      MixerPanelElement element = (MixerPanelElement) type.createInstance(document);
      type.addBoolListener(element, 9367, listener);
      type.setBoolValue(element, 9367, true);
      assertTrue(type.getBoolValue(element, 9367));
      assertEquals(List.of(true, false), last());
      // 300 written as an int reads back unchanged through the generic accessor.
      type.setIntValue(element, 9379, 300);
      assertEquals(300, type.getValue((ChainContext) element, 9379));

      // Id 14 is rejected for int writes.
      assertThrows(IllegalArgumentException.class, () -> type.setIntValue(element, 14, 1));
      assertThrows(IllegalArgumentException.class, () -> type.setBoolValue(element, 7601, false));
      assertThrows(IllegalArgumentException.class, () -> type.getBoolValue(element, 4242));
   }

   @Test
   void displayFunctionItem()
   {
      DisplayFunctionPanelWidget type = DisplayFunctionPanelWidget.INSTANCE;
      DisplayFunctionItem item = (DisplayFunctionItem) type.createInstance(document);
      // Forwards every change to the shared listener so that it lands in heard.
      ChangeListener changes = new ChangeListener()
      {
         public void eventOccurred(Object event)
         {
         }

         @Override
         public void valueChanged(Object event, Object newValue, Object oldValue)
         {
            listener.valueChanged(event, newValue, oldValue);
         }
      };
      // Id 10155 starts at 1.0 on the base.
      assertEquals(1.0, type.getDoubleOnBase(item, 10155));
      type.addListener((ChainContext) item, 10904, changes);
      type.setValue((ChainContext) item, 10904, 0.5);
      assertEquals(0.5, type.getValue((ChainContext) item, 10904));
      // The old value was 0.0.
      assertEquals(List.of(0.5, 0.0), last());

      // Id 7604 is observed and written through the host accessors, and its old value was also
      // 0.0.
      type.bindNamedSourceOnHost(item, 7604, changes);
      type.applyDoubleOnHost(item, 7604, 2.0);
      assertEquals(List.of(2.0, 0.0), last());

      type.addListener((ChainContext) item, 10152, changes);
      type.setValue((ChainContext) item, 10152, "sin(x)");
      assertEquals("sin(x)", type.getStringOnHost(item, 10152));
      // The old string was empty.
      assertEquals(List.of("sin(x)", ""), last());
      // After the listener is removed, writing "x" adds nothing, leaving the three pairs heard so
      // far.
      type.removeListener((ChainContext) item, 10152, changes);
      type.setStringOnBase(item, 10152, "x");
      assertEquals(3, heard.size());

      assertThrows(IllegalArgumentException.class, () -> type.getDoubleOnBase(item, 4242));
      assertThrows(IllegalArgumentException.class, () -> type.setStringOnBase(item, 7607, "text"));
   }

   @Test
   void absoluteControlSectionOwnsItsElementSettings()
   {
      AbsoluteControlSectionType type = AbsoluteControlSectionType.INSTANCE;
      AbsoluteControlSection section = (AbsoluteControlSection) type.createInstance(document);
      ChainContext settings = new ChainContext()
      {
      };
      type.addListener(section, 11923, listener);
      // Storing the settings makes the section their parent, and the event reports the settings as
      // new with null as old.
      type.setValue(section, 11923, settings);
      assertSame(settings, type.getValue(section, 11923));
      assertSame(section, settings.getParent());
      assertEquals(java.util.Arrays.asList(settings, null), last());

      // Undo clears the settings and detaches them again.
      document.undo();
      assertNull(section.getElementSettings());
      assertNull(settings.getParent());
      assertThrows(IllegalArgumentException.class, () -> type.getValue(section, 4242));
   }
}
