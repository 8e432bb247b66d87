/*
 * Tests device definitions built directly, with no document: the audio selector's index and
 * revision counter, the channel counts an oscillator gives its ports when quadVoices is set, and
 * validity checks that fail for a device whose set-up is unfinished or whose slot names repeat.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class DeviceDefinitionsTest {

    @Test
    void audioSelectorStoresTheSelectedIndexAndRefreshes() {
        AudioSelector selector = AudioSelector.create();
        int revision = selector.getRevision();

        selector.setSelectedIndex(1);

        assertEquals(1, selector.getSelectedIndex());
        assertEquals(revision + 1, selector.getRevision());
    }

    @Test
    void quadVoicesGiveTheStereoPortsEightChannelsAndLeaveScalarsAlone() {
        OscillatorDevice oscillator = new OscillatorDevice() {
            {
                // The instance initialiser sets quadVoices before initialize and
                // finishInitialization are called.
                quadVoices = true;
            }
        };
        oscillator.initialize();
        oscillator.finishInitialization();

        assertTrue(oscillator.getValidationState());
        // Freq must have 8 channels and Width stays at 1; other parameters aren't checked.
        for (ValueParameter parameter : oscillator.getParameters())
            if (parameter.getName().equals("Freq"))
                assertEquals(8, ((PortParameter) parameter).getChannels());
            else if (parameter.getName().equals("Width"))
                assertEquals(1, ((PortParameter) parameter).getChannels());
        assertEquals(8, oscillator.getOutputs().get(0).getChannels());
    }

    @Test
    void aDefinitionIsValidOnlyOnceBuiltWithAnOutputAndDistinctNames() {
        KeyTriggerDevice unfinished = new KeyTriggerDevice();
        // initDevice on its own leaves this device invalid.
        unfinished.initDevice();
        assertFalse(unfinished.isValid());

        EventRepeater twice = new EventRepeater() {
            @Override
            protected void defineSlots() {
                super.defineSlots();
                // This extra Total time slot comes on top of the inherited ones, and the test
                // expects the repeated name to leave the definition inconsistent.
                addSlot(NumberParameter.create("Total time", null));
            }
        };
        twice.initDevice();
        twice.onInit();
        assertFalse(twice.isConsistent());
    }
}
