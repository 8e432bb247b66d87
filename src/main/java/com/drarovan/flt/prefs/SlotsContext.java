/*
 * Describes the device slots to generic model code by property id. Each of getValue, setValue,
 * insertChild, removeChild, addListener and removeListener casts the object to
 * AbstractDeviceSlots, switches on the id and passes unknown ids to the superclass.
 * createChainContext builds SecondaryAccess instances, whose context() points back at INSTANCE.
 * List contents change only through insertChild and removeChild, since setValue has no case for
 * the two list ids, while the targets and the enabled flag are set through setValue. The notify
 * property is built, but it is not collected and no switch handles it.
 */
package com.drarovan.flt.prefs;

import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

import unnamed.ChildContextRef;
import unnamed.ChildListener;
import unnamed.Listener;
import unnamed.PrimaryRamonaChild;
import unnamed.ReferenceStrength;
import unnamed.SecondaryRamonaChild;
import unnamed.TypeDescriptor;

/**
 * The type of {@link SecondaryAccess}: two child lists it owns, a primary target it owns, a
 * secondary target it only points at, and the enabled flag. Its events go out on the notify
 * channel, which is not a property.
 */
public class SlotsContext extends TypeDescriptor implements ChildContextRef, PropertyContext {
	/**
	 * Declared before the id constants, which is harmless because they are compile-time constants
	 * that the compiler inlines.
	 */
	public static final SlotsContext INSTANCE = new SlotsContext();

	private static final int PRIMARY_LIST = 1;
	private static final int SECONDARY_LIST = 2;
	private static final int PRIMARY_TARGET = 3;
	private static final int SECONDARY_TARGET = 4;
	private static final int ENABLED = 5;
	private static final int NOTIFY = 6;

	/**
	 * The list properties pass true as the last argument and the target properties false; only the
	 * secondary target is WEAK, matching a target that is only pointed at, not owned.
	 */
	private final Property primaryListProperty = new Property("primaryList", PRIMARY_LIST, this, ReferenceStrength.STRONG, true);
	private final Property secondaryListProperty = new Property("secondaryList", SECONDARY_LIST, this, ReferenceStrength.STRONG, true);
	private final Property primaryTargetProperty = new Property("primaryTarget", PRIMARY_TARGET, this, ReferenceStrength.STRONG, false);
	private final Property secondaryTargetProperty = new Property("secondaryTarget", SECONDARY_TARGET, this, ReferenceStrength.WEAK, false);
	/**
	 * Enabled and notify use the short constructor, without a reference strength.
	 */
	private final Property enabledProperty = new Property("enabled", ENABLED, this);
	private final Property notifyProperty = new Property("notify", NOTIFY, this);

	private SlotsContext() {
		super("device_slots", 7102);
	}

	public Property primaryListProperty() {
		return primaryListProperty;
	}

	public Property secondaryListProperty() {
		return secondaryListProperty;
	}

	public Property primaryTargetProperty() {
		return primaryTargetProperty;
	}

	public Property secondaryTargetProperty() {
		return secondaryTargetProperty;
	}

	public Property enabledProperty() {
		return enabledProperty;
	}

	public Property notifyProperty() {
		return notifyProperty;
	}

	@Override
	protected void collectProperties(List<Property> into) {
		// Superclass properties come first, then the five slot properties in id order; notify
		// stays out of the list.
		super.collectProperties(into);
		into.add(primaryListProperty);
		into.add(secondaryListProperty);
		into.add(primaryTargetProperty);
		into.add(secondaryTargetProperty);
		into.add(enabledProperty);
	}

	@Override
	protected ChainContext createChainContext() {
		return new SecondaryAccess();
	}

	@Override
	public Object getValue(ChainContext object, int propertyId) {
		AbstractDeviceSlots slots = (AbstractDeviceSlots) object;
		switch (propertyId) {
			case PRIMARY_LIST: return slots.getPrimaryList();
			case SECONDARY_LIST: return slots.getSecondaryList();
			case PRIMARY_TARGET: return slots.getPrimaryTarget();
			case SECONDARY_TARGET: return slots.getSecondaryTarget();
			case ENABLED: return slots.isEnabled();
			default: return super.getValue(object, propertyId);
		}
	}

	@Override
	public void setValue(ChainContext object, int propertyId, Object value) {
		AbstractDeviceSlots slots = (AbstractDeviceSlots) object;
		switch (propertyId) {
			// Targets accept any PrimaryRamonaChild or SecondaryRamonaChild, while insertChild
			// demands the narrower PrimaryChild or SecondaryChild, which also carry setParent.
			case PRIMARY_TARGET: slots.setPrimary((PrimaryRamonaChild) value); break;
			case SECONDARY_TARGET: slots.setSecondary((SecondaryRamonaChild) value); break;
			case ENABLED: slots.setEnabled((Boolean) value); break;
			default: super.setValue(object, propertyId, value);
		}
	}

	@Override
	public void insertChild(ChainContext object, int propertyId, int index, Object child) {
		AbstractDeviceSlots slots = (AbstractDeviceSlots) object;
		switch (propertyId) {
			// Note the argument order, child then index; for example, insertChild(slots, 1, 0, c)
			// calls insertPrimaryAt(c, 0).
			case PRIMARY_LIST: slots.insertPrimaryAt((PrimaryChild) child, index); break;
			case SECONDARY_LIST: slots.insertSecondary((SecondaryChild) child, index); break;
			default: super.insertChild(object, propertyId, index, child);
		}
	}

	@Override
	public void removeChild(ChainContext object, int propertyId, int index) {
		AbstractDeviceSlots slots = (AbstractDeviceSlots) object;
		switch (propertyId) {
			// The child is fetched by index as an argument, so it is evaluated before
			// removePrimary runs and names the child still at that index; it is passed with that
			// index and false.
			case PRIMARY_LIST: slots.removePrimary(slots.getPrimaryAt(index), index, false); break;
			case SECONDARY_LIST: slots.removeSecondary(slots.getSecondaryAt(index), index, false); break;
			default: super.removeChild(object, propertyId, index);
		}
	}

	@Override
	public void addListener(ChainContext object, int propertyId, Object listener) {
		AbstractDeviceSlots slots = (AbstractDeviceSlots) object;
		switch (propertyId) {
			// List ids take a ChildListener, and target or enabled ids take a plain Listener; a
			// listener of the other kind fails the cast.
			case PRIMARY_LIST: slots.addPrimaryObserver((ChildListener) listener); break;
			case SECONDARY_LIST: slots.addSecondaryObserver((ChildListener) listener); break;
			case PRIMARY_TARGET: slots.addPrimaryListener((Listener) listener); break;
			case SECONDARY_TARGET: slots.addSecondaryListener((Listener) listener); break;
			case ENABLED: slots.addEnabledListener((Listener) listener); break;
			default: super.addListener(object, propertyId, listener);
		}
	}

	@Override
	public void removeListener(ChainContext object, int propertyId, Object listener) {
		AbstractDeviceSlots slots = (AbstractDeviceSlots) object;
		switch (propertyId) {
			// Mirrors addListener case for case, so each id reaches the remove method matching its
			// add method.
			case PRIMARY_LIST: slots.removePrimaryObserver((ChildListener) listener); break;
			case SECONDARY_LIST: slots.removeSecondaryObserver((ChildListener) listener); break;
			case PRIMARY_TARGET: slots.removePrimaryListener((Listener) listener); break;
			case SECONDARY_TARGET: slots.removeSecondaryListener((Listener) listener); break;
			case ENABLED: slots.removeEnabledListener((Listener) listener); break;
			default: super.removeListener(object, propertyId, listener);
		}
	}
}
