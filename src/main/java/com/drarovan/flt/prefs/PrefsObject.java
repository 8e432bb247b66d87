package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

import unnamed.Bindable;
import unnamed.ContextRef;

/**
 * Base of the preference nodes. A node hands out its descriptor under each type's name, and its
 * copy under each kind's name.
 */
public abstract class PrefsObject extends ChainContext implements PrefsItem, PrefsElement, ModelNode
{
	/**
	 * The preference nodes' name for {@link #isAccessible()}.
	 */
	protected boolean canModify ()
	{
		return isAccessible ();
	}

	public abstract ContextRef getContext ();

	public abstract ModelObject copyModelObject ();

	public abstract PrefsType getPrefsType ();

	public abstract PrefsObject copyPrefsObject ();

	public abstract PrefsOwner getPrefsOwner ();

	public abstract SettingType getSettingType ();

	public abstract PrefsItem copyPrefsItem ();

	public abstract ItemType getItemType ();

	public abstract PrefsElement copyPrefsElement ();

	public abstract ModelNode copyModelNode ();

	public abstract Bindable getBindable ();
}
