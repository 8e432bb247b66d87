/*
 * Settable enum proxy for the arpeggiator mode that maps each ArpeggiatorMode constant to a
 * lowercase, hyphenated string id, for example UP_THEN_DOWN to "up-then-down".
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.control_surface.values.SettableEnumAttributeProxy;
import com.drarovan.ramona.core.EnumValue;

import unnamed.ArpeggiatorMode;

public class ArpeggiatorModeProxy extends SettableEnumAttributeProxy {

    public ArpeggiatorModeProxy(ControlSurfaceObject parent, ArpeggiatorMode value) {
        super(parent, value);
    }

    /**
     * Not an override: the EnumValue overload below casts to ArpeggiatorMode and calls this one,
     * so a value of another enum type throws ClassCastException there.
     */
    protected String getEnumValueId(ArpeggiatorMode value) {
        switch (value) {
            case ALL: return "all";
            case UP: return "up";
            case UP_DOWN: return "up-down";
            case UP_THEN_DOWN: return "up-then-down";
            case DOWN: return "down";
            case DOWN_UP: return "down-up";
            case DOWN_THEN_UP: return "down-then-up";
            case FLOW: return "flow";
            case RANDOM: return "random";
            case CONVERGE_UP: return "converge-up";
            case CONVERGE_DOWN: return "converge-down";
            case DIVERGE_UP: return "diverge-up";
            case DIVERGE_DOWN: return "diverge-down";
            case THUMB_UP: return "thumb-up";
            case THUMB_DOWN: return "thumb-down";
            case PINKY_UP: return "pinky-up";
            case PINKY_DOWN: return "pinky-down";
        }
        // Reached only for constants without a case above; the superclass's EnumValue overload
        // handles them, not this class's override.
        return super.getEnumValueId(value);
    }

    @Override
    protected String getEnumValueId(EnumValue xvalue) {
        final ArpeggiatorMode value = (ArpeggiatorMode) xvalue;
        return getEnumValueId(value);
    }

}
