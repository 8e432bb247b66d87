package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;
import com.drarovan.ramona.core.SettingsModel;
import com.drarovan.ramona.core.StateModel;

/**
 * Base of the panel layout types: a layout adds its boolean settings in addSettings and creates its
 * state; it reads, writes and observes a state's settings by id in typed calls (as a panel state,
 * a settings state or a settings model), which know no id at this level. By-id calls through the
 * descriptor go to the settings model calls.
 */
public abstract class PanelLayoutBase extends TypeDescriptor
{
   /** The settings registerSettings adds. */
   protected static final List<Property> defaultSettings = new ArrayList<>();

   protected PanelLayoutBase(String name, int id)
   {
      super(name, id);
   }

   @Override
   protected final void collectProperties(List<Property> into)
   {
      addSettings(into);
   }

   public void registerSettings()
   {
   }

   /** An override adds the settings of its super class first, then its own. */
   protected void addSettings(List list)
   {
   }

   protected void addSetting(Property setting, List list)
   {
      list.add(setting);
   }

   public void reset()
   {
   }

   public Class getStateClass()
   {
      return null;
   }

   public boolean isSettingsLayoutEnabled()
   {
      return true;
   }

   protected StateModel createStateModel()
   {
      return (StateModel) super.createChainContext();
   }

   @Override
   protected ChainContext createChainContext()
   {
      return (ChainContext) createStateModel();
   }

   @Override
   public Object getValue(ChainContext object, int id)
   {
      return getProperty(id) == null ? super.getValue(object, id) : getModelValue((SettingsModel) object, id);
   }

   @Override
   public void setValue(ChainContext object, int id, Object value)
   {
      if (getProperty(id) == null)
         super.setValue(object, id, value);
      else
         applyModelValue((SettingsModel) object, id, (Boolean) value);
   }

   @Override
   public void addListener(ChainContext object, int id, Object listener)
   {
      if (getProperty(id) == null)
         super.addListener(object, id, listener);
      else
         addModelListener((SettingsModel) object, id, (ValueListener) listener);
   }

   @Override
   public void removeListener(ChainContext object, int id, Object listener)
   {
      if (getProperty(id) == null)
         super.removeListener(object, id, listener);
      else
         removeModelListener((SettingsModel) object, id, (ValueListener) listener);
   }

   /** Of the panel state calls, setValue adds a listener and getValue removes it. */
   public void setValue(PanelState state, int id, ValueListener listener) { throw unknown(id); }
   public void getValue(PanelState state, int id, ValueListener listener) { throw unknown(id); }
   public void setBooleanDefault(PanelState state, int id, boolean value) { throw unknown(id); }
   public void applyBooleanValue(PanelState state, int id, boolean value) { throw unknown(id); }
   public boolean getBooleanValue(PanelState state, int id) { throw unknown(id); }
   protected void setBooleanValue(PanelState state, int id, boolean value) { throw unknown(id); }

   public void addStateListener(SettingsState state, int id, ValueListener listener) { throw unknown(id); }
   public void removeStateListener(SettingsState state, int id, ValueListener listener) { throw unknown(id); }
   public void setStateDefault(SettingsState state, int id, boolean value) { throw unknown(id); }
   public void applyStateValue(SettingsState state, int id, boolean value) { throw unknown(id); }
   public boolean getStateValue(SettingsState state, int id) { throw unknown(id); }
   protected void setStateValue(SettingsState state, int id, boolean value) { throw unknown(id); }

   public void addModelListener(SettingsModel model, int id, ValueListener listener) { throw unknown(id); }
   public void removeModelListener(SettingsModel model, int id, ValueListener listener) { throw unknown(id); }
   public void setModelDefault(SettingsModel model, int id, boolean value) { throw unknown(id); }
   public void applyModelValue(SettingsModel model, int id, boolean value) { throw unknown(id); }
   public boolean getModelValue(SettingsModel model, int id) { throw unknown(id); }
   protected void setModelValue(SettingsModel model, int id, boolean value) { throw unknown(id); }
}
