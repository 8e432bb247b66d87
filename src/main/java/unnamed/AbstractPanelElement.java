package unnamed;

import com.drarovan.ramona.core.PropertyObject;

/**
 * The level of the panel contents' elements: the element's index and whether it is enabled, and
 * the read-only setting 14 (kept by id). A default is set without telling
 * the listeners.
 */
public abstract class AbstractPanelElement extends BaseObject5 implements PropertyObject, BooleanPropertyObject, ClipRouter
{
   int index;
   public int getIndex() { return index; }
   public void setIndex(int value) { int old = index; index = value; changed(8801, value, old); }
   public void setIndexDefault(int value) { index = value; }
   public void addIndexListener(ValueListener listener) { listen(8801, listener); }
   public void removeIndexListener(ValueListener listener) { unlisten(8801, listener); }

   boolean enabled = true;
   public boolean getEnabled() { return enabled; }
   public void setEnabled(boolean value) { boolean old = enabled; enabled = value; changed(8802, value, old); }
   public void setEnabledDefault(boolean value) { enabled = value; }
   public void addEnabledListener(ValueListener listener) { listen(8802, listener); }
   public void removeEnabledListener(ValueListener listener) { unlisten(8802, listener); }

   public int getSetting14() { return (Integer) get(14, 0); }
}
