/*
 * Checks that writing a settings object's ratio through its type descriptor, by field id, runs the
 * object's own change hook, notifies a listener registered by id, is undone and redone through the
 * document, and is carried into a copy. After dispose, the listener hears nothing more. The
 * document, the listener and the heard list come from ChangeJobs.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class AbstractParameterTest extends ChangeJobs {

    @Test
    void rateThroughTheDescriptorIsHookedHeardUndoneRedoneAndCopied() {
        List<Object> hookSaw = new ArrayList<>();
        Editable settings = new Editable() {
            @Override
            protected void onRatioChanged(double prevValue) {
                // The hook gets the previous value while getRatio already returns the new one, so
                // a change from 0.25 to 0.5 records 0.25 and then 0.5.
                hookSaw.add(prevValue);
                hookSaw.add(getRatio());
            }
        };
        settings.attach(SettingsKind.INSTANCE, document);
        int ratio = SettingsKind.INSTANCE.ratioField().getId();
        SettingsKind.INSTANCE.addListener(settings, ratio, listener);

        SettingsKind.INSTANCE.setValue(settings, ratio, 0.5);

        assertEquals(List.of(0.25, 0.5), hookSaw);
        // Each heard entry holds the new value first and then the old one.
        assertArrayEquals(new Object[] {0.5, 0.25}, heard.get(0));
        document.undo();
        assertEquals(0.25, SettingsKind.INSTANCE.getValue(settings, ratio));
        document.redo();
        assertEquals(0.5, settings.getRatio());
        Editable copy = settings.createEditable();
        assertNotSame(settings, copy);
        assertEquals(0.5, copy.getRatio());
        assertEquals(ArpeggiatorMode.UP, copy.getMode());

        settings.dispose();
        heard.clear();
        // A direct setter call after dispose must no longer reach the listener.
        settings.setRatio(1.0);
        assertTrue(heard.isEmpty());
    }
}
