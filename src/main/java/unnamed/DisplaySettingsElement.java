package unnamed;

import java.util.HashMap;
import java.util.Map;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.Property;

/**
 * The display settings of a device chain: whether it is expanded in the mixer, and the automation
 * that flag follows.
 */
public class DisplaySettingsElement extends ChainContext implements Device, Element, ObservableElement
{
   private static DisplaySettingsElement defaultElement;

   boolean expandedInMixer = false;
   private AutomationValue expandedInMixerAutomation;
   private final Map<Property, ListenerSet> fieldListeners = new HashMap<>();

   /** The one element of default settings, shared by every call; it lives in no document. */
   public static DisplaySettingsElement getDefault()
   {
      if (defaultElement == null)
      {
         defaultElement = new DisplaySettingsElement();
         defaultElement.attach(DeviceChainDisplaySettings.INSTANCE, null);
      }
      return defaultElement;
   }

   private BooleanField expandedInMixerField()
   {
      return DeviceChainDisplaySettings.INSTANCE.getExpandedSetting();
   }

   public boolean isExpandedInMixer()
   {
      return expandedInMixer;
   }

   /** Records the change, stores it and tells the listeners; the same value does nothing. */
   public void setExpandedInMixer(boolean expanded)
   {
      assert FloatCoreModule.checkFeature(isEditable() && !isDisposed());
      if (expanded == expandedInMixer)
         return;
      recordChange(expandedInMixerField(), this, expanded);
      storeExpandedInMixer(expanded);
   }

   /** Stores the value and tells the listeners, without an undo step. */
   public void storeExpandedInMixer(boolean expanded)
   {
      assert FloatCoreModule.checkFeature(isEditable() && !isDisposed());
      boolean old = expandedInMixer;
      if (expanded == old)
         return;
      expandedInMixer = expanded;
      ListenerSet listeners = fieldListeners.get(expandedInMixerField());
      if (listeners != null)
         listeners.fireValueChanged(new BooleanEvent(this, expandedInMixerField()), expanded, old);
   }

   /** Stores the automation as it is. */
   public void applyExpandedInMixerAutomation(AutomationValue automation)
   {
      expandedInMixerAutomation = automation;
   }

   public void setExpandedInMixerAutomation(AutomationValue automation)
   {
      assert FloatCoreModule.checkFeature(isEditable() && !isDisposed());
      applyExpandedInMixerAutomation(automation);
   }

   @Override
   public void addFieldListener(Property field, ValueListener listener)
   {
      assert FloatCoreModule.checkFeature(listener != null && !isDisposed());
      fieldListeners.computeIfAbsent(field, f -> new ListenerSet()).addListener(listener);
   }

   @Override
   public void removeFieldListener(Property field, ValueListener listener)
   {
      ListenerSet listeners = fieldListeners.get(field);
      if (listeners != null)
         listeners.removeListener(listener);
   }

   @Override
   public void dispose()
   {
      fieldListeners.clear();
      super.dispose();
   }
}
