/*
 * Holds the state of one plugin device parameter in ten typed fields, plus an id-keyed map for
 * further values, and turns calls from the engine, the plugin and the user interface into document
 * records. Each named setter compares the new value with its field, calls recordChange with the
 * atom's property, overwrites the field and then fires that property's ListenerSet with the new
 * and old value. The store methods take the same path. Id-keyed values live in baseValues and
 * baseListeners and are compared the same way. The action methods change no field: handOver passes
 * the atom's action property and their arguments to recordEvent, while the invokeAction methods
 * throw.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.DoubleEvent;
import com.drarovan.ramona.core.IndexParameter;
import com.drarovan.ramona.core.NameEvent;
import com.drarovan.ramona.core.Property;

import unnamed.CreatedContextMenuRequest;
import unnamed.HardwareControlMappings;
import unnamed.ListenerSet;
import unnamed.NormalizedValueFromTextRequest;
import unnamed.ParameterObject;
import unnamed.TextFromNormalizedValueRequest;
import unnamed.ValueListener;

/**
 * A parameter of a plugin device, described by {@link PluginDeviceParameterAtom}. Its ten
 * properties are observable: a setter records the change, stores the value and tells the
 * property's listeners (new, old). Its actions that the audio engine or the plugin carries out
 * are handed over to the document as events.
 */
public class PluginDeviceParameter extends ParameterObject
{
   /**
    * Starts at -1, so getParamIndex returns -1 until setParamIndex or storeParamIndex has stored
    * an index; the other numbers start at 0 and the strings at the empty string rather than null.
    */
   int paramIndex = -1;
   int quantizationStepCount = 0;
   double guiValue = 0.0;
   double defaultValue = 0.0;
   double modulatedValue = 0.0;
   String display = "";
   String unit = "";
   String parameterCategory = "";
   boolean obsolete = false;
   boolean hidden = false;

   /**
    * One ListenerSet per named property; each is filled only through its own add method and fired
    * only by its own setter, so a listener on one property never hears a change to another.
    */
   private final ListenerSet paramIndexListeners = new ListenerSet();
   private final ListenerSet quantizationStepCountListeners = new ListenerSet();
   private final ListenerSet guiValueListeners = new ListenerSet();
   private final ListenerSet defaultValueListeners = new ListenerSet();
   private final ListenerSet modulatedValueListeners = new ListenerSet();
   private final ListenerSet displayListeners = new ListenerSet();
   private final ListenerSet unitListeners = new ListenerSet();
   private final ListenerSet parameterCategoryListeners = new ListenerSet();
   private final ListenerSet obsoleteListeners = new ListenerSet();
   private final ListenerSet hiddenListeners = new ListenerSet();
   /**
    * An id enters this map only when a setter changes its value; setting it back to its default
    * keeps the entry, now holding that default.
    */
   private final Map<Integer, Object> baseValues = new HashMap<>();
   /**
    * Sets are created on the first add for an id and are not taken out of the map again, so
    * removing the last listener leaves an empty set behind.
    */
   private final Map<Integer, ListenerSet> baseListeners = new HashMap<>();

   public int getParamIndex()
   {
      return paramIndex;
   }

   public void setParamIndex(int value)
   {
      // An equal int returns before anything is recorded or fired, so calling with the current
      // index has no side effects.
      if (value == paramIndex)
         return;
      // recordChange runs while paramIndex still holds the old index; the field is only
      // overwritten afterwards.
      recordChange(atom().getParamIndex(), this, value);
      int oldValue = paramIndex;
      paramIndex = value;
      // Listeners get an IndexParameter naming this object and the atom's property, then the new
      // value before the old one; they run after the field is written, so getParamIndex inside a
      // listener already returns the new index.
      paramIndexListeners.fireValueChanged(new IndexParameter(this, atom().getParamIndex()), value, oldValue);
   }

   /**
    * Goes through setParamIndex, so storing also records a change and fires listeners; every store
    * method in this class delegates to its setter the same way.
    */
   public void storeParamIndex(int value)
   {
      setParamIndex(value);
   }

   public void addParamIndexListener(ValueListener listener)
   {
      paramIndexListeners.addListener(listener);
   }

   public void removeParamIndexListener(ValueListener listener)
   {
      paramIndexListeners.removeListener(listener);
   }

   public int getQuantizationStepCount()
   {
      return quantizationStepCount;
   }

   public void setQuantizationStepCount(int value)
   {
      if (value == quantizationStepCount)
         return;
      recordChange(atom().getQuantizationStepCount(), this, value);
      int oldValue = quantizationStepCount;
      quantizationStepCount = value;
      quantizationStepCountListeners.fireValueChanged(new IndexParameter(this, atom().getQuantizationStepCount()), value, oldValue);
   }

   public void storeQuantizationStepCount(int value)
   {
      setQuantizationStepCount(value);
   }

   public void addQuantizationStepCountListener(ValueListener listener)
   {
      quantizationStepCountListeners.addListener(listener);
   }

   public void removeQuantizationStepCountListener(ValueListener listener)
   {
      quantizationStepCountListeners.removeListener(listener);
   }

   public double getGuiValue()
   {
      return guiValue;
   }

   public void setGuiValue(double value)
   {
      // Double.compare, not ==, decides equality: setting NaN while guiValue is NaN returns early
      // because compare gives 0, while setting -0.0 when guiValue is 0.0 counts as a change, is
      // recorded and fires listeners with (-0.0, 0.0).
      if (Double.compare(value, guiValue) == 0)
         return;
      recordChange(atom().getGuiValue(), this, value);
      double oldValue = guiValue;
      guiValue = value;
      // Double properties fire with a DoubleEvent; defaultValue and modulatedValue below follow
      // the same record, store, fire order.
      guiValueListeners.fireValueChanged(new DoubleEvent(this, atom().getGuiValue()), value, oldValue);
   }

   public void storeGuiValue(double value)
   {
      setGuiValue(value);
   }

   public void addGuiValueListener(ValueListener listener)
   {
      guiValueListeners.addListener(listener);
   }

   public void removeGuiValueListener(ValueListener listener)
   {
      guiValueListeners.removeListener(listener);
   }

   public double getDefaultValue()
   {
      return defaultValue;
   }

   public void setDefaultValue(double value)
   {
      if (Double.compare(value, defaultValue) == 0)
         return;
      recordChange(atom().getDefaultValue(), this, value);
      double oldValue = defaultValue;
      defaultValue = value;
      defaultValueListeners.fireValueChanged(new DoubleEvent(this, atom().getDefaultValue()), value, oldValue);
   }

   public void storeDefaultValue(double value)
   {
      setDefaultValue(value);
   }

   public void addDefaultValueListener(ValueListener listener)
   {
      defaultValueListeners.addListener(listener);
   }

   public void removeDefaultValueListener(ValueListener listener)
   {
      defaultValueListeners.removeListener(listener);
   }

   public double getModulatedValue()
   {
      return modulatedValue;
   }

   public void setModulatedValue(double value)
   {
      // Same Double.compare rule as setGuiValue; modulatedValue is stored apart from guiValue, so
      // changing one leaves the other and its listeners untouched.
      if (Double.compare(value, modulatedValue) == 0)
         return;
      recordChange(atom().getModulatedValue(), this, value);
      double oldValue = modulatedValue;
      modulatedValue = value;
      modulatedValueListeners.fireValueChanged(new DoubleEvent(this, atom().getModulatedValue()), value, oldValue);
   }

   public void storeModulatedValue(double value)
   {
      setModulatedValue(value);
   }

   public void addModulatedValueListener(ValueListener listener)
   {
      modulatedValueListeners.addListener(listener);
   }

   public void removeModulatedValueListener(ValueListener listener)
   {
      modulatedValueListeners.removeListener(listener);
   }

   public String getDisplay()
   {
      return display;
   }

   public void setDisplay(String value)
   {
      // Objects.equals accepts null on both sides: with display at its initial "",
      // setDisplay(null) is a change and stores null, so getDisplay can return null afterwards,
      // and a second setDisplay(null) returns early.
      if (Objects.equals(value, display))
         return;
      recordChange(atom().getDisplay(), this, value);
      String oldValue = display;
      display = value;
      // String properties fire with a NameEvent; unit and parameterCategory below use the same
      // type.
      displayListeners.fireValueChanged(new NameEvent(this, atom().getDisplay()), value, oldValue);
   }

   public void storeDisplay(String value)
   {
      setDisplay(value);
   }

   public void addDisplayListener(ValueListener listener)
   {
      displayListeners.addListener(listener);
   }

   public void removeDisplayListener(ValueListener listener)
   {
      displayListeners.removeListener(listener);
   }

   public String getUnit()
   {
      return unit;
   }

   public void setUnit(String value)
   {
      if (Objects.equals(value, unit))
         return;
      recordChange(atom().getUnit(), this, value);
      String oldValue = unit;
      unit = value;
      unitListeners.fireValueChanged(new NameEvent(this, atom().getUnit()), value, oldValue);
   }

   public void storeUnit(String value)
   {
      setUnit(value);
   }

   public void addUnitListener(ValueListener listener)
   {
      unitListeners.addListener(listener);
   }

   public void removeUnitListener(ValueListener listener)
   {
      unitListeners.removeListener(listener);
   }

   public String getParameterCategory()
   {
      return parameterCategory;
   }

   public void setParameterCategory(String value)
   {
      if (Objects.equals(value, parameterCategory))
         return;
      recordChange(atom().getParameterCategory(), this, value);
      String oldValue = parameterCategory;
      parameterCategory = value;
      parameterCategoryListeners.fireValueChanged(new NameEvent(this, atom().getParameterCategory()), value, oldValue);
   }

   public void storeParameterCategory(String value)
   {
      setParameterCategory(value);
   }

   public void addParameterCategoryListener(ValueListener listener)
   {
      parameterCategoryListeners.addListener(listener);
   }

   public void removeParameterCategoryListener(ValueListener listener)
   {
      parameterCategoryListeners.removeListener(listener);
   }

   public boolean isObsolete()
   {
      return obsolete;
   }

   public void setObsolete(boolean value)
   {
      if (value == obsolete)
         return;
      // Recorded under the atom's getIsObsolete property; boolean properties fire with a
      // BooleanEvent, and hidden follows the same pattern under getIsHidden.
      recordChange(atom().getIsObsolete(), this, value);
      boolean oldValue = obsolete;
      obsolete = value;
      obsoleteListeners.fireValueChanged(new BooleanEvent(this, atom().getIsObsolete()), value, oldValue);
   }

   public void storeObsolete(boolean value)
   {
      setObsolete(value);
   }

   public void addObsoleteListener(ValueListener listener)
   {
      obsoleteListeners.addListener(listener);
   }

   public void removeObsoleteListener(ValueListener listener)
   {
      obsoleteListeners.removeListener(listener);
   }

   public boolean isHidden()
   {
      return hidden;
   }

   public void setHidden(boolean value)
   {
      if (value == hidden)
         return;
      recordChange(atom().getIsHidden(), this, value);
      boolean oldValue = hidden;
      hidden = value;
      hiddenListeners.fireValueChanged(new BooleanEvent(this, atom().getIsHidden()), value, oldValue);
   }

   public void storeHidden(boolean value)
   {
      setHidden(value);
   }

   public void addHiddenListener(ValueListener listener)
   {
      hiddenListeners.addListener(listener);
   }

   public void removeHiddenListener(ValueListener listener)
   {
      hiddenListeners.removeListener(listener);
   }

   /** get_normalized_value: the value the parameter shows, as a number between 0 and 1. */
   public Object getNormalizedValue()
   {
      // Returns the current guiValue boxed as a Double, with no scaling or clamping applied here.
      return guiValue;
   }

   /** set_document_value_from_engine: the engine reports the value a hardware control set. */
   public void setDocumentValueFromEngine(int inputSourceId, double value, HardwareControlMappings mappings)
   {
      // The value reaches the document through setGuiValue, so the change is recorded and guiValue
      // listeners fire; a value equal by Double.compare does nothing.
      setGuiValue(value);
   }

   public void updateValueFromPlugin(double value)
   {
      // The value is boxed into a one-element list; the guiValue field is not touched here, so
      // getGuiValue keeps its old value after this call.
      handOver(atom().getUpdateValueFromPlugin(), List.of(value));
   }

   public void setValueFromAutomationPlayback(double value)
   {
      handOver(atom().getAutomationPlaybackValue(), List.of(value));
   }

   public void askEngineToComputeTextFromNormalizedValue(TextFromNormalizedValueRequest request)
   {
      // Request objects are handed over as they are, not wrapped in a list, so the second element
      // of the event payload is the request itself.
      handOver(atom().getAskTextComputation(), request);
   }

   public void engineComputedTextFromNormalizedValue(int requestId, String text)
   {
      // List.of rejects null elements, so a null text throws NullPointerException before
      // recordEvent is reached; the same holds for a null errorMessage in the failure calls below.
      handOver(atom().getEngineComputedText(), List.of(requestId, text));
   }

   public void engineFailedToComputeTextFromNormalizedValue(int requestId, String errorMessage)
   {
      handOver(atom().getEngineComputeTextFailed(), List.of(requestId, errorMessage));
   }

   public void askEngineToComputeNormalizedValueFromText(NormalizedValueFromTextRequest request)
   {
      handOver(atom().getAskNormalizedComputation(), request);
   }

   public void engineComputedNormalizedValueFromText(int requestId, double value)
   {
      // requestId and value are boxed into a two-element list in that order; for example, (7, 0.5)
      // becomes [7, 0.5].
      handOver(atom().getEngineComputedNormalized(), List.of(requestId, value));
   }

   public void engineFailedToComputeNormalizedValueFromText(int requestId, String errorMessage)
   {
      handOver(atom().getEngineComputeNormalizedFailed(), List.of(requestId, errorMessage));
   }

   public void createContextMenu()
   {
      // An empty list is passed when there are no arguments; the two clear actions below pass one
      // the same way.
      handOver(atom().getCreateContextMenu(), List.of());
   }

   public void createdContextMenu(CreatedContextMenuRequest request)
   {
      handOver(atom().getCreatedContextMenu(), request);
   }

   public void invokeContextMenuItemAction(int actionId)
   {
      handOver(atom().getInvokeContextMenuItem(), List.of(actionId));
   }

   public void showContextMenu(int screenX, int screenY)
   {
      // Screen coordinates travel as a two-element list, [screenX, screenY], x first.
      handOver(atom().getShowContextMenu(), List.of(screenX, screenY));
   }

   public void clearParameterModulations()
   {
      handOver(atom().getClearModulations(), List.of());
   }

   public void clearParameterAutomations()
   {
      handOver(atom().getClearAutomations(), List.of());
   }

   /** Hands an action, with its request or arguments, to the document as an event. */
   private void handOver(Property action, Object arguments)
   {
      // The action appears twice: as the property recordEvent files the event under, and as the
      // first element of the payload array, with the arguments (a list or a request) as the
      // second. Nothing on this object changes and no ListenerSet fires.
      recordEvent(action, this, new Object[] { action, arguments });
   }

   /*
    * Ids the atom dispatches but does not declare: properties and actions of the parameter base,
    * which are not named here. The values are kept and heard by id; with no property
    * of their own, their changes are not recorded. The actions have nothing to run.
    */

   public int getIntProperty14()
   {
      // Reads id 14, falling back to 0 while no value is stored; the Integer cast unboxes the
      // stored entry.
      return (Integer) getBaseValue(14, 0);
   }

   public int getIntProperty3370()
   {
      return (Integer) getBaseValue(3370, 0);
   }

   public void setIntProperty3370(int value)
   {
      // Goes through setBaseValue with the same default the getter uses, so a first call with 0
      // finds no change and stores nothing.
      setBaseValue(3370, value, 0);
   }

   public void addIntProperty3370Listener(ValueListener listener)
   {
      addBaseListener(3370, listener);
   }

   public void removeIntProperty3370Listener(ValueListener listener)
   {
      removeBaseListener(3370, listener);
   }

   public String getStringProperty374()
   {
      // An id with no entry reads as ""; once setStringProperty374(null) has stored null, the
      // entry exists and the getter returns null.
      return (String) getBaseValue(374, "");
   }

   public void setStringProperty374(String value)
   {
      setBaseValue(374, value, "");
   }

   public void addStringProperty374Listener(ValueListener listener)
   {
      addBaseListener(374, listener);
   }

   public void removeStringProperty374Listener(ValueListener listener)
   {
      removeBaseListener(374, listener);
   }

   public String getStringProperty701()
   {
      return (String) getBaseValue(701, "");
   }

   public void setStringProperty701(String value)
   {
      setBaseValue(701, value, "");
   }

   public void addStringProperty701Listener(ValueListener listener)
   {
      addBaseListener(701, listener);
   }

   public void removeStringProperty701Listener(ValueListener listener)
   {
      removeBaseListener(701, listener);
   }

   public String getStringProperty821()
   {
      return (String) getBaseValue(821, "");
   }

   public void setStringProperty821(String value)
   {
      setBaseValue(821, value, "");
   }

   public void addStringProperty821Listener(ValueListener listener)
   {
      addBaseListener(821, listener);
   }

   public void removeStringProperty821Listener(ValueListener listener)
   {
      removeBaseListener(821, listener);
   }

   public String getStringProperty3826()
   {
      return (String) getBaseValue(3826, "");
   }

   public void setStringProperty3826(String value)
   {
      setBaseValue(3826, value, "");
   }

   public void addStringProperty3826Listener(ValueListener listener)
   {
      addBaseListener(3826, listener);
   }

   public void removeStringProperty3826Listener(ValueListener listener)
   {
      removeBaseListener(3826, listener);
   }

   public boolean isBooleanProperty704()
   {
      // Casts to Boolean and unboxes into boolean; the default false applies while id 704 has no
      // entry.
      return (Boolean) getBaseValue(704, false);
   }

   public void setBooleanProperty704(boolean value)
   {
      // Example: with nothing stored, setBooleanProperty704(false) compares false with the default
      // false and returns without storing; setBooleanProperty704(true) stores true and fires (704,
      // true, false); a later false stores false and fires (704, false, true).
      setBaseValue(704, value, false);
   }

   public void addBooleanProperty704Listener(ValueListener listener)
   {
      addBaseListener(704, listener);
   }

   public void removeBooleanProperty704Listener(ValueListener listener)
   {
      removeBaseListener(704, listener);
   }

   public boolean isBooleanProperty1241()
   {
      return (Boolean) getBaseValue(1241, false);
   }

   public void setBooleanProperty1241(boolean value)
   {
      setBaseValue(1241, value, false);
   }

   public void addBooleanProperty1241Listener(ValueListener listener)
   {
      addBaseListener(1241, listener);
   }

   public void removeBooleanProperty1241Listener(ValueListener listener)
   {
      removeBaseListener(1241, listener);
   }

   public boolean isBooleanProperty2001()
   {
      return (Boolean) getBaseValue(2001, false);
   }

   public void setBooleanProperty2001(boolean value)
   {
      setBaseValue(2001, value, false);
   }

   public void addBooleanProperty2001Listener(ValueListener listener)
   {
      addBaseListener(2001, listener);
   }

   public void removeBooleanProperty2001Listener(ValueListener listener)
   {
      removeBaseListener(2001, listener);
   }

   public boolean isBooleanProperty2772()
   {
      return (Boolean) getBaseValue(2772, false);
   }

   public void setBooleanProperty2772(boolean value)
   {
      setBaseValue(2772, value, false);
   }

   public void addBooleanProperty2772Listener(ValueListener listener)
   {
      addBaseListener(2772, listener);
   }

   public void removeBooleanProperty2772Listener(ValueListener listener)
   {
      removeBaseListener(2772, listener);
   }

   public boolean isBooleanProperty5387()
   {
      return (Boolean) getBaseValue(5387, false);
   }

   public void addBooleanProperty5387Listener(ValueListener listener)
   {
      addBaseListener(5387, listener);
   }

   public void removeBooleanProperty5387Listener(ValueListener listener)
   {
      removeBaseListener(5387, listener);
   }

   public boolean isBooleanProperty5405()
   {
      return (Boolean) getBaseValue(5405, false);
   }

   public void setBooleanProperty5405(boolean value)
   {
      setBaseValue(5405, value, false);
   }

   public void addBooleanProperty5405Listener(ValueListener listener)
   {
      addBaseListener(5405, listener);
   }

   public void removeBooleanProperty5405Listener(ValueListener listener)
   {
      removeBaseListener(5405, listener);
   }

   public boolean isBooleanProperty5827()
   {
      return (Boolean) getBaseValue(5827, false);
   }

   public void addBooleanProperty5827Listener(ValueListener listener)
   {
      addBaseListener(5827, listener);
   }

   public void removeBooleanProperty5827Listener(ValueListener listener)
   {
      removeBaseListener(5827, listener);
   }

   public boolean isBooleanProperty7489()
   {
      return (Boolean) getBaseValue(7489, false);
   }

   public void setBooleanProperty7489(boolean value)
   {
      setBaseValue(7489, value, false);
   }

   public void addBooleanProperty7489Listener(ValueListener listener)
   {
      addBaseListener(7489, listener);
   }

   public void removeBooleanProperty7489Listener(ValueListener listener)
   {
      removeBaseListener(7489, listener);
   }

   public boolean isBooleanProperty7490()
   {
      return (Boolean) getBaseValue(7490, false);
   }

   public void setBooleanProperty7490(boolean value)
   {
      setBaseValue(7490, value, false);
   }

   public void addBooleanProperty7490Listener(ValueListener listener)
   {
      addBaseListener(7490, listener);
   }

   public void removeBooleanProperty7490Listener(ValueListener listener)
   {
      removeBaseListener(7490, listener);
   }

   public boolean isBooleanProperty10561()
   {
      return (Boolean) getBaseValue(10561, false);
   }

   public void setBooleanProperty10561(boolean value)
   {
      setBaseValue(10561, value, false);
   }

   public void addBooleanProperty10561Listener(ValueListener listener)
   {
      addBaseListener(10561, listener);
   }

   public void removeBooleanProperty10561Listener(ValueListener listener)
   {
      removeBaseListener(10561, listener);
   }

   /**
    * HashMap.getOrDefault falls back only when the id has no entry; an entry holding null is
    * returned as null.
    */
   private Object getBaseValue(int id, Object defaultValue)
   {
      return baseValues.getOrDefault(id, defaultValue);
   }

   private void setBaseValue(int id, Object value, Object defaultValue)
   {
      // The old value is read with the caller's default, so an unset id is compared against that
      // default rather than against null.
      Object oldValue = getBaseValue(id, defaultValue);
      // Objects.equals compares the boxed values with equals; for example, an Integer 5 passed in
      // and an Integer 5 already stored count as equal.
      if (Objects.equals(value, oldValue))
         return;
      // Written before listeners fire, so a listener that reads the getter sees the new value.
      baseValues.put(id, value);
      ListenerSet listeners = baseListeners.get(id);
      // An id that never had a listener added has no set, so its change is stored without notice;
      // the id itself is passed where the named setters pass an event object.
      if (listeners != null)
         listeners.fireValueChanged(id, value, oldValue);
   }

   private void addBaseListener(int id, ValueListener listener)
   {
      // computeIfAbsent creates the set on the first add for an id and reuses it after that.
      baseListeners.computeIfAbsent(id, key -> new ListenerSet()).addListener(listener);
   }

   private void removeBaseListener(int id, ValueListener listener)
   {
      // Uses get rather than computeIfAbsent, so removing a listener from an id that has none
      // creates nothing.
      ListenerSet listeners = baseListeners.get(id);
      if (listeners != null)
         listeners.removeListener(listener);
   }

   public Object invokeAction232()
   {
      // Throws at once and changes no state; every invokeAction method below does the same with
      // its own id, whatever its arguments.
      throw unnamedAction(232);
   }

   public Object invokeAction369()
   {
      throw unnamedAction(369);
   }

   public Object invokeAction3651()
   {
      throw unnamedAction(3651);
   }

   public Object invokeAction5412()
   {
      throw unnamedAction(5412);
   }

   public void invokeAction892()
   {
      throw unnamedAction(892);
   }

   public void invokeAction1235()
   {
      throw unnamedAction(1235);
   }

   public void invokeAction2170()
   {
      throw unnamedAction(2170);
   }

   public void invokeAction3756()
   {
      throw unnamedAction(3756);
   }

   public void invokeAction10744()
   {
      throw unnamedAction(10744);
   }

   public void invokeAction10745()
   {
      throw unnamedAction(10745);
   }

   public void invokeAction11589()
   {
      throw unnamedAction(11589);
   }

   public void invokeAction1820(boolean first, boolean second)
   {
      throw unnamedAction(1820);
   }

   public void invokeAction1821(boolean first, boolean second)
   {
      throw unnamedAction(1821);
   }

   public void invokeAction2793(int index, UUID id)
   {
      throw unnamedAction(2793);
   }

   public void invokeAction2794(UUID id)
   {
      throw unnamedAction(2794);
   }

   public void invokeAction3051(double value)
   {
      throw unnamedAction(3051);
   }

   public void invokeAction3052(double value)
   {
      throw unnamedAction(3052);
   }

   public void invokeAction5243(double value)
   {
      throw unnamedAction(5243);
   }

   public void invokeAction5244(double value)
   {
      throw unnamedAction(5244);
   }

   public void invokeAction3740(ActionPayload payload)
   {
      throw unnamedAction(3740);
   }

   public void invokeAction3741(ActionPayload payload)
   {
      throw unnamedAction(3741);
   }

   private static UnsupportedOperationException unnamedAction(int id)
   {
      // The message carries the id; for example, invokeAction892 fails with "plugin device
      // parameter action 892 is not known here". The exception is returned, and each caller throws
      // it.
      return new UnsupportedOperationException("plugin device parameter action " + id + " is not known here");
   }

   private static PluginDeviceParameterAtom atom()
   {
      // Every property and action used above comes from this one shared PluginDeviceParameterAtom
      // instance.
      return PluginDeviceParameterAtom.INSTANCE;
   }
}
