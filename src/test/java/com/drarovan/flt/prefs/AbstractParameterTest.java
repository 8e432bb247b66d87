/*
 * Checks a parameter's enabled flag, its attack time and its thread check, using the listener, the
 * heard list and the document inherited from the base class. Enabled starts as true, and setting
 * it calls the hook with the old value, tells the listener, and can be undone and redone, while
 * dispose silences the listener. A change to the attack time through the descriptor's property id
 * reports the default of 1000.0 as the old value. A setter called from another thread fails with
 * an AssertionError and leaves the value as it was.
 */
package com.drarovan.flt.prefs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.Test;

import unnamed.ChangeJobs;

class AbstractParameterTest extends ChangeJobs {

    @Test
    void settingEnabledIsHeardRecordedUndoneAndRedone() {
        List<Boolean> hookSaw = new ArrayList<>();
        Parameter parameter = new Parameter() {
            @Override
            protected void onEnabledChanged(boolean value) {
                hookSaw.add(value);
                hookSaw.add(isEnabled());
            }
        };
        // attach binds the anonymous parameter to the descriptor and to the document that records
        // undo.
        parameter.attach(ParameterDescriptor.INSTANCE, document);
        parameter.addEnabledListener(listener);

        parameter.setEnabled(false);

        assertEquals(List.of(true, false), hookSaw);
        assertEquals(1, heard.size());
        assertArrayEquals(new Object[] {false, true}, heard.get(0));
        assertTrue(document.canUndo());

        document.undo();
        assertTrue(parameter.isEnabled());
        document.redo();
        assertFalse(parameter.isEnabled());

        parameter.dispose();
        heard.clear();
        parameter.setEnabled(true);
        assertTrue(heard.isEmpty());
    }

    @Test
    void attackTimeThroughTheDescriptorIsHeardAndUndone() {
        Parameter parameter = (Parameter) ParameterDescriptor.INSTANCE.createInstance(document);
        ParameterDescriptor.INSTANCE.addListener(parameter, ParameterDescriptor.INSTANCE.getAttackTimeProperty().getId(), listener);

        parameter.setAttackTime(250.0);

        // The default attack time is 1000.0, so that is the old value in the first change.
        assertArrayEquals(new Object[] {250.0, 1000.0}, heard.get(0));
        document.undo();
        assertEquals(1000.0, parameter.getAttackTime());
        document.redo();
        assertEquals(250.0, parameter.getAttackTime());
    }

    @Test
    void setterFromAForeignThreadFailsItsAssertion() throws InterruptedException {
        Parameter parameter = (Parameter) ParameterDescriptor.INSTANCE.createInstance(document);
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        // The setter runs on a new thread, and whatever it throws is kept so it can be checked
        // after join.
        Thread foreign = new Thread(() -> {
            try {
                parameter.setMuted(true);
            } catch (Throwable t) {
                thrown.set(t);
            }
        });
        foreign.start();
        foreign.join();

        assertInstanceOf(AssertionError.class, thrown.get());
        // The failed call leaves muted at its default of false.
        assertFalse(parameter.isMuted());
    }
}
