/*
 * Checks that setting a parameter core's gain calls its gain hook with the old value, while
 * getGain already returns the new one. A listener added by field id hears one report for each real
 * change, reports stop after dispose, and clone returns the same object.
 */
package com.drarovan.flt.library.metadata.master;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.app.Application;
import com.drarovan.ramona.core.DoubleEvent;

import unnamed.ValueListener;

class ParameterBaseTest {

    private final List<Object[]> heard = new ArrayList<>();
    private final ValueListener listener = new ValueListener() {
        public void eventOccurred(Object event) {
        }

        public void valueChanged(Object property, Object newValue, Object oldValue) {
            heard.add(new Object[] { property, newValue, oldValue });
        }
    };

    @Test
    void aChangeIsHookedAndHeardUntilDispose() {
        new Application().start();
        List<Double> hooked = new ArrayList<>();
        // The hook records the old gain and then getGain, which already holds the new value, so
        // the list ends up as 0.0, -6.0.
        Core parameter = new Core() {
            @Override
            protected void onGainChanged(double oldGain) {
                hooked.add(oldGain);
                hooked.add(getGain());
            }
        };
        // attach binds the core to its spec and the document before the listener is added and
        // before any value is set.
        parameter.attach(Spec.INSTANCE, Application.getInstance().getDocumentManager().getDocument());
        Spec.INSTANCE.addListener(parameter, Spec.INSTANCE.gainField().getId(), listener);

        parameter.setGain(-6.0);
        // Repeating the same value triggers neither the hook nor the listener.
        parameter.setGain(-6.0);
        assertEquals(List.of(0.0, -6.0), hooked);
        assertEquals(1, heard.size());
        assertEquals(new DoubleEvent(parameter, Spec.INSTANCE.gainField()), heard.get(0)[0]);
        assertEquals(-6.0, heard.get(0)[1]);
        assertEquals(0.0, heard.get(0)[2]);
        assertSame(parameter, parameter.clone());

        parameter.dispose();
        parameter.setGain(3.0);
        assertEquals(1, heard.size());
    }
}
