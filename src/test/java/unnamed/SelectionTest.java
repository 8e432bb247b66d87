/*
 * Tests Selector, a selection container split into SelectionLogs that each accept one element
 * class, together with SelectionHandler, which carries an activation on one selection over to a
 * nested one. Changes run inside app.handleEvent, and listeners get one onChanged round per event
 * however many selects it holds; counter() counts those rounds in the shared rounds array. Note,
 * Clip and Source are element kinds that only route elements to logs, while Source is also its own
 * target and hands out its binder. A new Application is started before each test, and its instance
 * is passed to every Selector.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.drarovan.flt.app.Application;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Element;

/** The selection (AbstractSelectionContainer through Selector) and its handler. */
class SelectionTest
{
   /**
    * Empty device classes; only their class decides which log accepts them.
    */
   static class Note implements Device
   {
   }

   static class Clip implements Device
   {
   }

   /** A selectable element standing for a target whose value goes to its binder. */
   static class Source implements Device, TargetSource, ActiveTarget
   {
      /**
       * The handler writes the target value into this binder, and the handler test reads it back.
       */
      final TargetBinder binder = new TargetBinder();
      /**
       * Returned by getValue; null for a source that has no value.
       */
      final Source value;

      Source(Source value)
      {
         this.value = value;
      }

      /**
       * The source serves as its own target and as its own source element.
       */
      public ActiveTarget getTarget() { return this; }
      public Element getSource() { return this; }
      public ActiveTarget getValue() { return value; }
      public TargetBinder getBinder() { return binder; }
   }

   Application app;
   /**
    * Counts onChanged calls from every counter() listener in a test; JUnit's per-method instances
    * start it at zero each time.
    */
   final int[] rounds = new int[1];

   @BeforeEach
   void start()
   {
      new Application().start();
      app = Application.getInstance();
   }

   /**
    * Passes null to the SelectionListener constructor and only counts calls, ignoring the rebuild
    * and refresh flags.
    */
   SelectionListener counter()
   {
      return new SelectionListener(null)
      {
         @Override
         public void onChanged(AbstractSelectionContainer selection, boolean rebuild, boolean refresh)
         {
            rounds[0]++;
         }
      };
   }

   @Test
   void selectingUpdatesSelectionStatusAndRightsInOneRoundPerEvent() throws Exception
   {
      // Logs list the rights they grant: notes grants copy and merge, clips grants paste, and only
      // clips passes true.
      SelectionLog notes = new SelectionLog("notes", Note.class, false, "copy", "merge");
      SelectionLog clips = new SelectionLog("clips", Clip.class, true, "paste");
      Selector selection = new Selector(app, null, false, notes, clips);
      selection.addListener(counter());
      Note a = new Note(), b = new Note();
      Clip clip = new Clip();

      // Three selects in one event: selecting a again does not add it twice, and listeners hear a
      // single round.
      app.handleEvent(() -> { selection.select(a); selection.select(b); selection.select(a); });
      assertEquals(List.of(a, b), selection.getSelectionList());
      assertEquals(1, rounds[0]);
      assertSame(notes, selection.getSelectionLog());
      assertSame(a, selection.getSource());
      // Two selected elements give the MIXED default status; a single one gives SINGLE below.
      assertEquals(StatusConstants.MIXED, selection.getDefaultStatus());
      assertEquals(SelectionState.SELECTED, selection.getSelectionState(b));
      assertEquals(SelectionState.NOT_SELECTED, selection.getSelectionState(clip));
      // The caption is the count followed by the log's name, with no singular form, as "1 notes"
      // below shows.
      assertEquals("2 notes", selection.getCaption());
      // Rights are checked across all logs, not just the active one: notes grants copy, clips
      // grants paste, and neither grants delete.
      assertTrue(selection.anyLogAllowsCopy() && selection.anyLogAllowsPaste());
      assertFalse(selection.anyLogAllowsDelete());

      // An element of another log replaces the selection; that exclusive log makes a result.
      app.handleEvent(() -> selection.select(clip));
      assertEquals(List.of(clip), selection.getSelectionList());
      assertSame(clips, selection.getSelectionLog());
      assertEquals(2, rounds[0]);
      assertEquals(StatusConstants.SINGLE, selection.getDefaultStatus());
      assertEquals(1, selection.getSelectionResult().getCount());
      selection.validateInvariants();

      // Unselecting the clip and inserting b at index 0 in one event switches the active log back
      // to notes, clears the source and counts one round.
      app.handleEvent(() -> { selection.unselect(clip); selection.addChildAt(b, 0); });
      assertEquals(List.of(b), selection.getSelectionList());
      assertSame(notes, selection.getSelectionLog());
      assertNull(selection.getSource());
      assertEquals("1 notes", selection.getCaption());
      assertEquals(3, rounds[0]);
   }

   @Test
   void selectionRulesAndErrors()
   {
      SelectionLog notes = new SelectionLog("notes", Note.class, false);
      Selector selection = new Selector(app, null, false, notes);
      // No log takes a clip.
      assertThrows(IllegalStateException.class, () -> selection.addChildAt(new Clip(), 0));
      // requireLog finds the notes log by its class.
      assertSame(notes, selection.requireLog(SelectionLog.class, true));
      // No listener: nothing is told, the selection still changes.
      Note a = new Note(), b = new Note();
      // setChildCollection replaces the whole selection with the given list.
      app.handleEvent(() -> selection.setChildCollection(List.of(a, b)));
      assertEquals(List.of(a, b), selection.getSelectionList());
      app.handleEvent(() -> selection.setChildCollection(List.of(b)));
      assertEquals(List.of(b), selection.getSelectionList());
      // Clearing leaves no active log and the DEFAULT status.
      app.handleEvent(selection::clearSelection);
      assertNull(selection.getSelectionLog());
      assertEquals(StatusConstants.DEFAULT, selection.getDefaultStatus());
   }

   @Test
   void selectedPathReplacesTheSelection()
   {
      SelectionLog notes = new SelectionLog("notes", Note.class, false);
      Selector selection = new Selector(app, null, false, notes);
      Note a = new Note(), b = new Note();
      // setSelectedPath drops the earlier selection of a and keeps only b.
      app.handleEvent(() -> { selection.select(a); selection.setSelectedPath(b); });
      assertEquals(List.of(b), selection.getSelectionList());
      assertSame(notes, selection.getSelectionLog());
   }

   @Test
   void handlerWritesTheTargetValueAndSelectsTheMappedElement()
   {
      // A source whose value is another source without a value.
      Source a = new Source(new Source(null));
      Note mapped = new Note();
      // The registry maps source a to the note that the nested selection should select.
      Registry registry = new Registry(Note.class);
      registry.register(a, mapped);
      Selector nested = new Selector(app, registry, false, new SelectionLog("notes", Note.class, false));
      Selector outer = new Selector(app, null, false, new SelectionLog("sources", Source.class, false));
      // The handler listens on outer and drives nested; only nested has a counter, so the single
      // round below is outer's change reaching nested through the handler.
      SelectionHandler handler = new SelectionHandler(nested);
      outer.addListener(handler);
      nested.addListener(counter());

      app.handleEvent(() -> outer.select(a));
      assertEquals(1, rounds[0]);
      // Activation writes a's value into a's binder under the binding mapped for outer, and it
      // selects the registered note in nested.
      app.handleEvent(() -> handler.onActivate(outer, true, false));
      assertSame(a.value, a.binder.getBinding(BindingMapper.forContainer(outer)).getValue());
      assertEquals(List.of(mapped), nested.getSelectionList());
   }

   @Test
   void reverseHandlerSelectsOnlyARegistryMatchAndCastsNothing()
   {
      Source a = new Source(null);
      Element plain = new Element() {};
      Registry registry = new Registry(Clip.class);
      registry.register(a, plain);
      // Passes true for the reverse mode; the registry is for Clip, and the element mapped to a is
      // a plain Element rather than a Device.
      Selector nested = new Selector(app, registry, true, new SelectionLog("notes", Note.class, false));
      Selector outer = new Selector(app, null, false, new SelectionLog("sources", Source.class, false));
      app.handleEvent(() -> outer.select(a));
      // Before the mend the cast to Device ran in reverse mode too and threw here.
      new SelectionHandler(nested).onActivate(outer, true, false);
      // With no device to select, nested stays empty.
      assertTrue(nested.getSelectionList().isEmpty());
   }
}
