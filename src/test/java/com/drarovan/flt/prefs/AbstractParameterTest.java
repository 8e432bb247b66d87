package com.drarovan.flt.prefs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;
import unnamed.ValueListener;

class AbstractParameterTest {

    private Document document;
    private final List<Object[]> heard = new ArrayList<>();
    private final ValueListener listener = new ValueListener() {
        public void eventOccurred(Object event) {
        }

        public void valueChanged(Object property, Object newValue, Object oldValue) {
            heard.add(new Object[] {newValue, oldValue});
        }
    };

    @BeforeEach
    void startApplication() {
        new Application().start();
        document = Application.getInstance().getDocumentManager().getDocument();
    }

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
        assertFalse(parameter.isMuted());
    }
}
