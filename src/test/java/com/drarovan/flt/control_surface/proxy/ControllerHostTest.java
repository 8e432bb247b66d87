/*
 * Exercises ControllerHostImpl, which is built from a started application's document and action
 * context and hands out proxies to controller extensions. The tests cover several behaviours.
 * Action categories list their actions, and undo and redo work through those actions. The
 * arpeggiator proxy's settings are mapped onto differently named Editable fields in both
 * directions, with range checks. The API level limits which settings a host can reach. Disposing
 * the host unbinds every value proxy. A value written off the document thread is applied at the
 * next call on that thread. The arranger clip cursor follows the arranger's selection.
 */
package com.drarovan.flt.control_surface.proxy;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.drarovan.extension.controller.api.Action;
import com.drarovan.extension.controller.api.ActionCategory;
import com.drarovan.extension.controller.api.Application;
import com.drarovan.flt.control_surface.values.SettableValueProxy;
import com.drarovan.flt.document.core.iface.Document;

import com.drarovan.flt.widget.core.timeline.TimelineEditor;

import unnamed.ArpeggiatorMode;
import unnamed.ClipPosition;
import unnamed.Editable;
import unnamed.NoteSequence;

class ControllerHostTest {

    private Document document;
    private ControllerHostImpl host;

    /**
     * Every test starts a new application and builds the host for API level 11, and several tests
     * then reach the application through the static getInstance().
     */
    @BeforeEach
    void startApplication() {
        com.drarovan.flt.app.Application application = new com.drarovan.flt.app.Application();
        application.start();
        document = application.getDocumentManager().getDocument();
        host = new ControllerHostImpl(document, application.getActionContext(), 11);
    }

    /**
     * Looks the action up by id among all of the application's actions. If no action has that id,
     * get() throws NoSuchElementException and the test fails.
     */
    private static Action action(Application application, String id) {
        return Arrays.stream(application.getActions()).filter(a -> a.getId().equals(id)).findFirst().get();
    }

    @Test
    void theStartLoadsTheExampleExtension() {
        com.drarovan.flt.app.Application application = com.drarovan.flt.app.Application.getInstance();
        application.startControllerExtensions();
        // After startControllerExtensions, describe() must end with a count of exactly one loaded
        // controller extension.
        assertTrue(application.describe().endsWith("controller extensions: 1"));
    }

    @Test
    void categoriesListTheirOwnActionsAndAnInvokedUndoRestoresTheOldValue() {
        Application application = host.createApplication();
        ActionCategory[] categories = application.getActionCategories();
        // Exactly one category, "edit", is expected, and it holds the same actions as the
        // application, undo first and then redo.
        assertEquals(List.of("edit"), Arrays.stream(categories).map(ActionCategory::getId).toList());
        assertArrayEquals(application.getActions(), categories[0].getActions());
        assertEquals(List.of("undo", "redo"), Arrays.stream(categories[0].getActions()).map(Action::getId).toList());
        assertSame(categories[0], action(application, "undo").getCategory());

        ArpeggiatorProxy arpeggiator = (ArpeggiatorProxy) host.createNoteInput("Keys").arpeggiator();
        arpeggiator.rate().set(2);
        action(application, "undo").invoke();
        // Undoing the rate change of 2 restores the model ratio to its default of 0.25.
        assertEquals(0.25, arpeggiator.getTarget().getSettings().getRatio());
        action(application, "redo").invoke();
        assertEquals(2, arpeggiator.rate().get());
        // The second redo finds nothing more to redo, so the rate stays at 2.
        action(application, "redo").invoke();
        assertEquals(2, arpeggiator.rate().get());
    }

    @Test
    void eachSettingReadsAndSetsTheModelBothWays() {
        ArpeggiatorProxy arpeggiator = (ArpeggiatorProxy) host.createNoteInput("Keys").arpeggiator();
        Editable settings = arpeggiator.getTarget().getSettings();
        // These are the defaults as the proxies show them. The mode reads as its id string "up",
        // and the rate reads as the model ratio 0.25.
        assertEquals(List.of(false, false, "up", 1, true, 0.25, 0.5, true, true, 0.0, false),
            List.of(arpeggiator.isEnabled().get(), arpeggiator.isFreeRunning().get(), arpeggiator.mode().get(),
                arpeggiator.octaves().get(), arpeggiator.shuffle().get(), arpeggiator.rate().get(),
                arpeggiator.gateLength().get(), arpeggiator.usePressureToVelocity().get(),
                arpeggiator.enableOverlappingNotes().get(), arpeggiator.humanize().get(),
                arpeggiator.terminateNotesImmediately().get()));

        arpeggiator.isEnabled().set(true);
        arpeggiator.isFreeRunning().set(true);
        arpeggiator.mode().set("down-then-up");
        arpeggiator.octaves().set(3);
        arpeggiator.shuffle().set(false);
        arpeggiator.rate().set(2);
        arpeggiator.gateLength().set(1);
        arpeggiator.usePressureToVelocity().set(false);
        arpeggiator.enableOverlappingNotes().set(false);
        arpeggiator.humanize().set(0.75);
        arpeggiator.terminateNotesImmediately().set(true);
        // Each proxy writes to a differently named model field. isEnabled writes active,
        // isFreeRunning writes soloed, mode writes the enum, octaves writes priority and shuffle
        // writes visible. rate writes ratio, gateLength writes threshold, usePressureToVelocity
        // writes enabled, enableOverlappingNotes writes linked, humanize writes offset and
        // terminateNotesImmediately writes inverted. Integer inputs come back as doubles, so a
        // rate of 2 becomes 2.0 and a gate length of 1 becomes 1.0.
        assertEquals(List.of(true, true, ArpeggiatorMode.DOWN_THEN_UP, 3, false, 2.0, 1.0, false, false, 0.75, true),
            List.of(settings.getActive(), settings.getSoloed(), settings.getMode(), settings.getPriority(),
                settings.getVisible(), settings.getRatio(), settings.getThreshold(), settings.getEnabled(),
                settings.getLinked(), settings.getOffset(), settings.getInverted()));

        // Writes made directly on the model are seen by the proxies on their next read, and the
        // enum value PINKY_DOWN reads back as "pinky-down".
        settings.setActive(false);
        settings.setMode(ArpeggiatorMode.PINKY_DOWN);
        settings.setPriority(2);
        settings.setOffset(0.25);
        assertFalse(arpeggiator.isEnabled().get());
        assertEquals("pinky-down", arpeggiator.mode().get());
        assertEquals(2, arpeggiator.octaves().get());
        assertEquals(0.25, arpeggiator.humanize().get());
    }

    @Test
    void outOfRangeValuesAndUnknownModeIdsAreRefused() {
        ArpeggiatorProxy arpeggiator = (ArpeggiatorProxy) host.createNoteInput("Keys").arpeggiator();
        // A rate of 256, a gate length of 0.01, a humanize of 1.5 and the mode "sideways" are each
        // refused, while a rate of 128 is accepted. The mode stays UP after the refused id.
        assertThrows(IllegalArgumentException.class, () -> arpeggiator.rate().set(256));
        assertThrows(IllegalArgumentException.class, () -> arpeggiator.gateLength().set(0.01));
        assertThrows(IllegalArgumentException.class, () -> arpeggiator.humanize().set(1.5));
        assertThrows(IllegalArgumentException.class, () -> arpeggiator.mode().set("sideways"));
        arpeggiator.rate().set(128);
        assertEquals(128, arpeggiator.getTarget().getSettings().getRatio());
        assertEquals(ArpeggiatorMode.UP, arpeggiator.getTarget().getSettings().getMode());
    }

    @Test
    void releaseNotesReachesTheInputOnlyWhileConnectedAndDisconnectUnbindsEverySetting() {
        ArpeggiatorProxy arpeggiator = (ArpeggiatorProxy) host.createNoteInput("Keys").arpeggiator();
        arpeggiator.releaseNotes();
        // releaseNotes records one document event that names the note input "Keys".
        assertEquals(List.of("release notes of Keys"), document.getEvents());

        // After dispose, releaseNotes adds no event. The arpeggiator's target and the target of
        // each of its eleven value proxies are null.
        host.dispose();
        arpeggiator.releaseNotes();
        assertEquals(1, document.getEvents().size());
        assertNull(arpeggiator.getTarget());
        for (Object value : List.of(arpeggiator.isEnabled(), arpeggiator.isFreeRunning(), arpeggiator.mode(),
            arpeggiator.octaves(), arpeggiator.shuffle(), arpeggiator.rate(), arpeggiator.gateLength(),
            arpeggiator.usePressureToVelocity(), arpeggiator.enableOverlappingNotes(), arpeggiator.humanize(),
            arpeggiator.terminateNotesImmediately()))
            assertNull(((SettableValueProxy) value).getTarget());
    }

    @Test
    void aValueSetFromAnotherThreadReachesTheModelWithTheNextCallOnTheDocumentThread() throws InterruptedException {
        ArpeggiatorProxy arpeggiator = (ArpeggiatorProxy) host.createNoteInput("Keys").arpeggiator();
        // A set made on another thread is not applied at once, so after join the model ratio is
        // still 0.25.
        Thread foreign = new Thread(() -> arpeggiator.rate().set(2));
        foreign.start();
        foreign.join();
        assertEquals(0.25, arpeggiator.getTarget().getSettings().getRatio());

        // This call on the document thread applies the pending rate of 2 and records its own
        // single release event.
        arpeggiator.releaseNotes();
        assertEquals(2, arpeggiator.getTarget().getSettings().getRatio());
        assertEquals(1, document.getEvents().size());
    }

    @Test
    void anExtensionOfAnOlderApiCannotReachNewerSettings() {
        // The same note input built through a host at API level 10 still reads the rate, but
        // humanize throws IllegalStateException. The level-11 host in setUp reaches humanize
        // without error.
        ControllerHostImpl older = new ControllerHostImpl(document,
            com.drarovan.flt.app.Application.getInstance().getActionContext(), 10);
        ArpeggiatorProxy arpeggiator = (ArpeggiatorProxy) older.createNoteInput("Keys").arpeggiator();
        assertEquals(0.25, arpeggiator.rate().get());
        assertThrows(IllegalStateException.class, arpeggiator::humanize);
    }

    @Test
    void theArrangerCursorClipGivesTheArrangersSelectionAndTheSelectedClipsNotes() {
        // The cursor shares the selection of the timeline editor that the global application's
        // clip cursor host holds.
        ArrangerClipCursorProxy cursor = (ArrangerClipCursorProxy) host.createArrangerCursorClip(1, 0);
        TimelineEditor arranger = com.drarovan.flt.app.Application.getInstance().getClipCursorHost().getTimelineEditor();
        NoteSequence notes = new NoteSequence();
        notes.addNote(0, 60);
        arranger.addClip(0, new NoteSequence());
        ClipPosition position = arranger.addClip(1, notes);

        assertEquals("ArrangerCursorClip", cursor.getName());
        assertSame(arranger.getSelection(), cursor.getSelection());
        // With no clip selected the cursor has no note sequence. Selecting the clip added at 1
        // makes it return that exact NoteSequence.
        assertNull(cursor.getNoteSequence());
        arranger.getSelection().select(position);
        assertSame(notes, cursor.getNoteSequence());
    }
}
