/*
 * Maps the integer ids of a preference node's flags onto the getters, setters and listener methods
 * of BooleanSettingBase, so generic code can reach each flag through one shared descriptor. Each
 * of getValue, setValue, addListener and removeListener casts the object, switches on the id and
 * hands any id it does not match to the superclass. The event property gets id 4 and an accessor,
 * but it is left out of collectProperties and out of every switch, so requests for it go to the
 * superclass.
 */
package com.drarovan.flt.prefs;

import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

import unnamed.Bindable;
import unnamed.TypeDescriptor;
import unnamed.ValueListener;

/**
 * Descriptor of {@link PrefsNode}: the three flags active, visible and expanded, read, written
 * and observed by id, and the node's event channel, which is not a property.
 */
public class PrefsNodeType extends TypeDescriptor implements PrefsType, SettingType, ItemType, Bindable
{
	/**
	 * These ids are the keys that every switch below matches on, and a case here is tried first,
	 * so an id the superclass also uses would never reach the superclass.
	 */
	private static final int			ACTIVE_ID	= 1;
	private static final int			VISIBLE_ID	= 2;
	private static final int			EXPANDED_ID	= 3;
	private static final int			EVENT_ID	= 4;

	/**
	 * The only instance, since the constructor is private; createChainContext makes PrefsNode
	 * objects for it.
	 */
	public static final PrefsNodeType	INSTANCE	= new PrefsNodeType ();

	private final Property			activeField;
	private final Property			visibleField;
	private final Property			expandedField;
	private final Property			eventField;

	private PrefsNodeType ()
	{
		super ("prefs_node", 3101);
		activeField = new Property ("active", ACTIVE_ID, this);
		visibleField = new Property ("visible", VISIBLE_ID, this);
		expandedField = new Property ("expanded", EXPANDED_ID, this);
		eventField = new Property ("event", EVENT_ID, this);
	}

	@Override
	protected void collectProperties (List<Property> into)
	{
		// Superclass properties come first in the list, then active, visible and expanded in id
		// order.
		super.collectProperties (into);
		into.add (activeField);
		into.add (visibleField);
		into.add (expandedField);
	}

	public Property getActiveField ()
	{
		return activeField;
	}

	public Property getVisibleField ()
	{
		return visibleField;
	}

	public Property getExpandedField ()
	{
		return expandedField;
	}

	public Property getEventField ()
	{
		return eventField;
	}

	@Override
	protected ChainContext createChainContext ()
	{
		return new PrefsNode ();
	}

	@Override
	public Object getValue (ChainContext object, int propertyId)
	{
		// An object that is not a BooleanSettingBase (PrefsNode is one) fails with
		// ClassCastException here, before the id is looked at.
		BooleanSettingBase node = (BooleanSettingBase) object;
		switch (propertyId)
		{
			case ACTIVE_ID:
				return node.isActive ();
			case VISIBLE_ID:
				return node.isVisible ();
			case EXPANDED_ID:
				return node.isExpanded ();
			default:
				return super.getValue (object, propertyId);
		}
	}

	@Override
	public void setValue (ChainContext object, int propertyId, Object value)
	{
		BooleanSettingBase node = (BooleanSettingBase) object;
		switch (propertyId)
		{
			case ACTIVE_ID:
				// A value that is not a Boolean fails the cast; for example, setValue(node, 2,
				// Boolean.TRUE) reaches the VISIBLE_ID case and calls node.setVisible(true).
				node.setActive ((Boolean) value);
				break;
			case VISIBLE_ID:
				node.setVisible ((Boolean) value);
				break;
			case EXPANDED_ID:
				node.setExpanded ((Boolean) value);
				break;
			default:
				super.setValue (object, propertyId, value);
		}
	}

	@Override
	public void addListener (ChainContext object, int propertyId, Object listener)
	{
		BooleanSettingBase node = (BooleanSettingBase) object;
		switch (propertyId)
		{
			case ACTIVE_ID:
				node.addActiveListener ((ValueListener) listener);
				break;
			case VISIBLE_ID:
				node.addVisibleListener ((ValueListener) listener);
				break;
			case EXPANDED_ID:
				node.addExpandedListener ((ValueListener) listener);
				break;
			default:
				super.addListener (object, propertyId, listener);
		}
	}

	@Override
	public void removeListener (ChainContext object, int propertyId, Object listener)
	{
		BooleanSettingBase node = (BooleanSettingBase) object;
		switch (propertyId)
		{
			case ACTIVE_ID:
				node.removeActiveListener ((ValueListener) listener);
				break;
			case VISIBLE_ID:
				node.removeVisibleListener ((ValueListener) listener);
				break;
			case EXPANDED_ID:
				node.removeExpandedListener ((ValueListener) listener);
				break;
			default:
				super.removeListener (object, propertyId, listener);
		}
	}
}
