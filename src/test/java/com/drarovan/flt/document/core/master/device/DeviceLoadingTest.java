/*
 * Tests the application's DeviceEngine loading built-in devices by id. A load reports once to a
 * DeviceLoadListener, with either the device handle or the exception. Helpers collect parameter
 * names and find number parameters by name so that ranges, defaults, units and output ports can be
 * checked. An unknown id gives a DeviceNotFoundException, and a null listener is accepted.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.drarovan.flt.app.Application;

import unnamed.DeviceDefinition;
import unnamed.DeviceLoadListener;
import unnamed.NumberParameter;
import unnamed.ParameterSnapshot2;
import unnamed.PortParameter;
import unnamed.Unit;
import unnamed.ValueParameter;

class DeviceLoadingTest {

    private DeviceEngine engine;
    private final List<Object> heard = new ArrayList<>();
    private final DeviceLoadListener listener = new DeviceLoadListener() {
        public void loadSucceeded(DeviceHandle device) {
            heard.add(device);
        }

        public void loadFailed(Exception error) {
            heard.add(error);
        }
    };

    @BeforeEach
    void startApplication() {
        new Application().start();
        engine = Application.getInstance().getDeviceEngine();
    }

    /**
     * Expects exactly one callback per load. If the load fails, the cast to DeviceHandle throws
     * ClassCastException, so a failed load fails the test.
     */
    private DeviceDefinition load(String id) {
        heard.clear();
        engine.load(id, listener);
        assertEquals(1, heard.size());
        DeviceHandle device = (DeviceHandle) heard.get(0);
        assertSame(engine, device.getOwner());
        assertTrue(device.getDefinition().isValid());
        return device.getDefinition();
    }

    private static List<String> names(List<? extends ValueParameter> parameters) {
        return parameters.stream().map(ValueParameter::getName).toList();
    }

    private static NumberParameter parameter(DeviceDefinition device, String name) {
        // Assumes the named parameter is a NumberParameter. If no parameter has that name, get()
        // fails.
        return (NumberParameter) device.getParameters().stream().filter(p -> p.getName().equals(name)).findFirst().get();
    }

    @Test
    void eachBuiltInDeviceLoadsWithItsParametersAndPorts() {
        DeviceDefinition selector = load("audio_selector");
        assertEquals(List.of("Select", "In 0", "In 1"), names(selector.getParameters()));
        // A parameter may have no range at all, and "Select" returns null.
        assertNull(parameter(selector, "Select").getRange());
        assertEquals(List.of("Out"), names(selector.getOutputs()));

        DeviceDefinition repeater = load("event_repeater");
        assertEquals("Event Repeater", repeater.getName());
        assertEquals(List.of("In", "Repeat time", "Total time"), names(repeater.getParameters()));
        ParameterSnapshot2 repeat = (ParameterSnapshot2) parameter(repeater, "Repeat time").getRange();
        // Repeat time runs from 0 to 1 second with a default of 0.005, while Total time defaults
        // to 0.05.
        assertEquals(List.of(0.0, 1.0, 0.005), List.of(repeat.getMin(), repeat.getMax(), repeat.getDefault()));
        assertEquals(Unit.SECONDS, repeat.getUnit());
        assertEquals(0.05, parameter(repeater, "Total time").getRange().getDefault());
        assertEquals(1, repeater.getOutputs().size());

        DeviceDefinition keys = load("key_trigger");
        assertEquals(List.of("Trigger", "Key", "Velocity"), names(keys.getParameters()));
        assertEquals(127, parameter(keys, "Key").getRange().getMax());
        assertEquals(0.8, parameter(keys, "Velocity").getRange().getDefault());
        assertEquals(Unit.PERCENT, ((ParameterSnapshot2) parameter(keys, "Velocity").getRange()).getUnit());

        DeviceDefinition oscillator = load("oscillator");
        assertEquals(15, oscillator.getParameters().size());
        // The oscillator has 15 parameters, HarmSpread defaults to 7, and its "Out" port has two
        // channels.
        assertEquals(7, parameter(oscillator, "HarmSpread").getRange().getDefault());
        PortParameter out = oscillator.getOutputs().get(0);
        assertEquals("Out", out.getName());
        assertEquals(2, out.getChannels());
    }

    @Test
    void anUnknownIdFailsWithDeviceNotFoundNamingItAndANullListenerIsNoError() {
        heard.clear();
        // The failure is delivered to the listener rather than thrown, and its message contains
        // the requested id.
        engine.load("no/such_device", listener);

        DeviceNotFoundException error = (DeviceNotFoundException) heard.get(0);
        assertTrue(error.getMessage().contains("no/such_device"));

        // With a null listener, neither a failing load nor a succeeding one throws.
        assertDoesNotThrow(() -> engine.load("no/such_device", null));
        assertDoesNotThrow(() -> engine.load("oscillator", null));
    }
}
