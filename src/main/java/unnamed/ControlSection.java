package unnamed;

import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.ChainContext;

/**
 * A section of a hardware controller description: it owns its element settings (the section
 * parents them) and tells the listeners of a change (binding, new, old). A change is recorded for
 * undo.
 */
public abstract class ControlSection extends ChainContext
{
   private ChainContext elementSettings;
   private final ListenerSet elementSettingsListeners = new ListenerSet();

   private ElementSettings property()
   {
      return ((SectionTypeBase) getTypeDescriptor()).getElementSettings();
   }

   public ChainContext getElementSettings()
   {
      return elementSettings;
   }

   public void setElementSettings(ChainContext settings)
   {
      ChainContext old = elementSettings;
      if (old == settings)
         return;
      recordChange(property(), this, settings);
      if (old != null)
         old.setParent(null, null);
      elementSettings = settings;
      if (settings != null)
         settings.setParent(property(), this);
      elementSettingsListeners.fireValueChanged(new BindingSpec(this, property()), settings, old);
   }

   public void addElementSettingsListener(ValueListener listener)
   {
      elementSettingsListeners.addListener(listener);
   }

   public void removeElementSettingsListener(ValueListener listener)
   {
      elementSettingsListeners.removeListener(listener);
   }
}
