/*
 * Describes the parameter type: nine properties, seven flags and two times, each keyed by an id
 * from 1 to 9. Calls made by id are mapped onto the typed getters, setters and listener methods of
 * AbstractParameter. createChainContext builds a new Parameter, and each dispatch method casts its
 * object to AbstractParameter before it switches. Ids not handled here go to TypeDescriptor.
 */
package com.drarovan.flt.prefs;

import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;
import unnamed.TypeDescriptor;
import unnamed.ValueListener;

/**
 * The type of {@link Parameter}: its seven flags and two times, read, written and observed by id.
 */
public class ParameterDescriptor extends TypeDescriptor {
    /**
     * This field comes before the id constants, yet the Property fields still get the right ids:
     * the constants are compile-time constants, so their values are fixed before this initializer
     * runs the constructor.
     */
    public static final ParameterDescriptor INSTANCE = new ParameterDescriptor();

    /**
     * These ids are separate from those of ParamKind, and the same number can mean a different
     * property: ENABLED is 1 here and 11 there.
     */
    private static final int ENABLED = 1;
    private static final int VISIBLE = 2;
    private static final int SELECTED = 3;
    private static final int LOCKED = 4;
    private static final int MUTED = 5;
    private static final int SOLOED = 6;
    private static final int ARMED = 7;
    private static final int ATTACK_TIME = 8;
    private static final int RELEASE_TIME = 9;

    /**
     * One Property per id, owned by this descriptor; the getters below return these same objects.
     */
    private final Property enabledProperty = new Property("enabled", ENABLED, this);
    private final Property visibleProperty = new Property("visible", VISIBLE, this);
    private final Property selectedProperty = new Property("selected", SELECTED, this);
    private final Property lockedProperty = new Property("locked", LOCKED, this);
    private final Property mutedProperty = new Property("muted", MUTED, this);
    private final Property soloedProperty = new Property("soloed", SOLOED, this);
    private final Property armedProperty = new Property("armed", ARMED, this);
    private final Property attackTimeProperty = new Property("attackTime", ATTACK_TIME, this);
    private final Property releaseTimeProperty = new Property("releaseTime", RELEASE_TIME, this);

    private ParameterDescriptor() {
        super("parameter", 7101);
    }

    public Property getEnabledProperty() {
        return enabledProperty;
    }

    public Property getVisibleProperty() {
        return visibleProperty;
    }

    public Property getSelectedProperty() {
        return selectedProperty;
    }

    public Property getLockedProperty() {
        return lockedProperty;
    }

    public Property getMutedProperty() {
        return mutedProperty;
    }

    public Property getSoloedProperty() {
        return soloedProperty;
    }

    public Property getArmedProperty() {
        return armedProperty;
    }

    public Property getAttackTimeProperty() {
        return attackTimeProperty;
    }

    public Property getReleaseTimeProperty() {
        return releaseTimeProperty;
    }

    @Override
    protected void collectProperties(List<Property> into) {
        // Superclass properties come first, then the nine declared here in id order, 1 to 9.
        super.collectProperties(into);
        into.add(enabledProperty);
        into.add(visibleProperty);
        into.add(selectedProperty);
        into.add(lockedProperty);
        into.add(mutedProperty);
        into.add(soloedProperty);
        into.add(armedProperty);
        into.add(attackTimeProperty);
        into.add(releaseTimeProperty);
    }

    @Override
    protected ChainContext createChainContext() {
        // Each new instance the framework asks for is a Parameter, which extends AbstractParameter
        // and so passes the casts below.
        return new Parameter();
    }

    @Override
    public Object getValue(ChainContext object, int propertyId) {
        // An object that is not an AbstractParameter throws ClassCastException here, before the id
        // is looked at. For example, propertyId 8 returns getAttackTime(), and propertyId 10 goes
        // to TypeDescriptor.
        AbstractParameter parameter = (AbstractParameter) object;
        switch (propertyId) {
            case ENABLED: return parameter.isEnabled();
            case VISIBLE: return parameter.isVisible();
            case SELECTED: return parameter.isSelected();
            case LOCKED: return parameter.isLocked();
            case MUTED: return parameter.isMuted();
            case SOLOED: return parameter.isSoloed();
            case ARMED: return parameter.isArmed();
            case ATTACK_TIME: return parameter.getAttackTime();
            case RELEASE_TIME: return parameter.getReleaseTime();
            default: return super.getValue(object, propertyId);
        }
    }

    @Override
    public void setValue(ChainContext object, int propertyId, Object value) {
        // Flags must arrive as Boolean and the two times as Double; an Integer attack time such as
        // 5 throws ClassCastException and is not widened.
        AbstractParameter parameter = (AbstractParameter) object;
        switch (propertyId) {
            case ENABLED: parameter.setEnabled((Boolean) value); break;
            case VISIBLE: parameter.setVisible((Boolean) value); break;
            case SELECTED: parameter.setSelected((Boolean) value); break;
            case LOCKED: parameter.setLocked((Boolean) value); break;
            case MUTED: parameter.setMuted((Boolean) value); break;
            case SOLOED: parameter.setSoloed((Boolean) value); break;
            case ARMED: parameter.setArmed((Boolean) value); break;
            case ATTACK_TIME: parameter.setAttackTime((Double) value); break;
            case RELEASE_TIME: parameter.setReleaseTime((Double) value); break;
            default: super.setValue(object, propertyId, value);
        }
    }

    @Override
    public void addListener(ChainContext object, int propertyId, Object listener) {
        AbstractParameter parameter = (AbstractParameter) object;
        // The listener is cast before the switch, so it must be a ValueListener even for an id
        // that falls to the superclass; anything else throws ClassCastException at this line.
        ValueListener valueListener = (ValueListener) listener;
        switch (propertyId) {
            case ENABLED: parameter.addEnabledListener(valueListener); break;
            case VISIBLE: parameter.addVisibleListener(valueListener); break;
            case SELECTED: parameter.addSelectedListener(valueListener); break;
            case LOCKED: parameter.addLockedListener(valueListener); break;
            case MUTED: parameter.addMutedListener(valueListener); break;
            case SOLOED: parameter.addSoloedListener(valueListener); break;
            case ARMED: parameter.addArmedListener(valueListener); break;
            // The two time ids use the shorter method names addAttackListener and
            // addReleaseListener.
            case ATTACK_TIME: parameter.addAttackListener(valueListener); break;
            case RELEASE_TIME: parameter.addReleaseListener(valueListener); break;
            default: super.addListener(object, propertyId, listener);
        }
    }

    @Override
    public void removeListener(ChainContext object, int propertyId, Object listener) {
        AbstractParameter parameter = (AbstractParameter) object;
        // The same cast as in addListener, so removal likewise accepts only ValueListeners, and
        // each id calls the remove method that pairs with its add method above.
        ValueListener valueListener = (ValueListener) listener;
        switch (propertyId) {
            case ENABLED: parameter.removeEnabledListener(valueListener); break;
            case VISIBLE: parameter.removeVisibleListener(valueListener); break;
            case SELECTED: parameter.removeSelectedListener(valueListener); break;
            case LOCKED: parameter.removeLockedListener(valueListener); break;
            case MUTED: parameter.removeMutedListener(valueListener); break;
            case SOLOED: parameter.removeSoloedListener(valueListener); break;
            case ARMED: parameter.removeArmedListener(valueListener); break;
            case ATTACK_TIME: parameter.removeAttackListener(valueListener); break;
            case RELEASE_TIME: parameter.removeReleaseListener(valueListener); break;
            default: super.removeListener(object, propertyId, listener);
        }
    }
}
