package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.CoreObject;

/**
 * The model of a nested device chain list, created through
 * {@link NestedDeviceChainListWidget#INSTANCE}: the chain container it lists (9140) and whether its
 * selection is focused (9141). Its inherited settings are visible (7600), effectively visible
 * (7601, read only) and enabled (7602); its owner, model and controller are read only.
 */
public class NestedDeviceChainListWidgetObject extends PanelWidgetModel implements StructuredObject, CoreObject
{
   MultiNestedDeviceChainContainer chainList;
   boolean selectionFocused;

   public MultiNestedDeviceChainContainer getChainList() { return chainList; }

   public boolean isSelectionFocused() { return selectionFocused; }
   public void setSelectionFocused(boolean value) { boolean old = selectionFocused; selectionFocused = value; changed(9141, value, old); }
   /** Sets the value as the object is initialised: no listener is told. */
   public void initSelectionFocused(boolean value) { selectionFocused = value; }
   public void addSelectionFocusedListener(ValueListener listener) { listen(9141, listener); }
   public void removeSelectionFocusedListener(ValueListener listener) { unlisten(9141, listener); }

   public boolean isVisible() { return getInheritedFlag7600(); }
   public void setVisible(boolean value) { setInheritedFlag7600(value); }
   public void addVisibleListener(ValueListener listener) { addInheritedFlag7600Listener(listener); }
   public void removeVisibleListener(ValueListener listener) { removeInheritedFlag7600Listener(listener); }
   public boolean isEffectivelyVisible() { return getInheritedFlag7601(); }
   public void addEffectivelyVisibleListener(ValueListener listener) { addInheritedFlag7601Listener(listener); }
   public void removeEffectivelyVisibleListener(ValueListener listener) { removeInheritedFlag7601Listener(listener); }
   public boolean isEnabled() { return getInheritedFlag7602(); }
   public void setEnabled(boolean value) { setInheritedFlag7602(value); }
   public void addEnabledListener(ValueListener listener) { addInheritedFlag7602Listener(listener); }
   public void removeEnabledListener(ValueListener listener) { removeInheritedFlag7602Listener(listener); }

   public ChainContext getOwner() { return getParent() instanceof ChainContext ? (ChainContext) getParent() : null; }
   public ChainContext getModel() { return (ChainContext) get(7605, null); }
   public ChainContext getController() { return (ChainContext) get(7661, null); }
}
