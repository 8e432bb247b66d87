/*
 * Gives the arpeggiator settings a table of eleven Property objects, numbered 1 to 11, and maps
 * each number to the matching getter, setter and listener methods of AbstractParameter. getValue,
 * setValue, addListener and removeListener each cast the object to AbstractParameter and switch on
 * the id, so a generic caller can read, write or observe a setting by id; any other id falls
 * through to TypeDescriptor. collectProperties adds the eleven to whatever the superclass lists,
 * and createChainContext builds a new Editable.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The type of the arpeggiator settings ({@link Editable}): its eleven settings, read, written and
 * observed by id. The model names them active, soloed, mode, priority, visible, ratio, threshold,
 * enabled, linked, offset and inverted; a note input shows them as enabled, free running, mode,
 * octaves, shuffle, rate, gate length, pressure to velocity, overlapping notes, humanize and
 * terminate notes immediately.
 */
public class SettingsKind extends TypeDescriptor
{
   public static final SettingsKind INSTANCE = new SettingsKind();

   /**
    * Ids start at 1, not 0, so each accessor reads fields[id - 1]; the ids must stay in the same
    * order as the array entries.
    */
   private static final int ACTIVE = 1, SOLOED = 2, MODE = 3, PRIORITY = 4, VISIBLE = 5, RATIO = 6,
      THRESHOLD = 7, ENABLED = 8, LINKED = 9, OFFSET = 10, INVERTED = 11;

   /**
    * The array order is the id order: entry 0 is active with id 1, and entry 10 is inverted with
    * id 11.
    */
   private final Property[] fields = {new Property("active", ACTIVE, this), new Property("soloed", SOLOED, this),
      new Property("mode", MODE, this), new Property("priority", PRIORITY, this),
      new Property("visible", VISIBLE, this), new Property("ratio", RATIO, this),
      new Property("threshold", THRESHOLD, this), new Property("enabled", ENABLED, this),
      new Property("linked", LINKED, this), new Property("offset", OFFSET, this),
      new Property("inverted", INVERTED, this)};

   private SettingsKind()
   {
      // Passes the type name and a fixed number to TypeDescriptor; the fields array is built only
      // after this call returns.
      super("arpeggiator_settings", 7120);
   }

   public Property activeField() { return fields[ACTIVE - 1]; }
   public Property soloedField() { return fields[SOLOED - 1]; }
   /**
    * For example, MODE is 3, so modeField returns fields[2], the Property named mode.
    */
   public Property modeField() { return fields[MODE - 1]; }
   public Property priorityField() { return fields[PRIORITY - 1]; }
   public Property visibleField() { return fields[VISIBLE - 1]; }
   public Property ratioField() { return fields[RATIO - 1]; }
   public Property thresholdField() { return fields[THRESHOLD - 1]; }
   public Property enabledField() { return fields[ENABLED - 1]; }
   public Property linkedField() { return fields[LINKED - 1]; }
   public Property offsetField() { return fields[OFFSET - 1]; }
   public Property invertedField() { return fields[INVERTED - 1]; }

   @Override
   protected void collectProperties(List<Property> into)
   {
      // The superclass's properties come first and the eleven follow in id order, from active to
      // inverted.
      super.collectProperties(into);
      into.addAll(List.of(fields));
   }

   @Override
   protected ChainContext createChainContext()
   {
      // Each call makes a new Editable.
      return new Editable();
   }

   @Override
   public Object getValue(ChainContext object, int propertyId)
   {
      // The cast throws ClassCastException for any object that is not an AbstractParameter, even
      // for ids the superclass would handle.
      AbstractParameter settings = (AbstractParameter) object;
      switch (propertyId)
      {
         case ACTIVE: return settings.getActive();
         case SOLOED: return settings.getSoloed();
         case MODE: return settings.getMode();
         case PRIORITY: return settings.getPriority();
         case VISIBLE: return settings.getVisible();
         case RATIO: return settings.getRatio();
         case THRESHOLD: return settings.getThreshold();
         case ENABLED: return settings.getEnabled();
         case LINKED: return settings.getLinked();
         case OFFSET: return settings.getOffset();
         case INVERTED: return settings.getInverted();
         // Ids outside 1 to 11 go to TypeDescriptor.
         default: return super.getValue(object, propertyId);
      }
   }

   @Override
   public void setValue(ChainContext object, int propertyId, Object value)
   {
      // Each value is cast to its setting's type, Boolean, ArpeggiatorMode, Integer or Double, so
      // a value of another type throws ClassCastException; for instance PRIORITY, id 4, needs an
      // Integer, and a Double such as 4.0 fails.
      AbstractParameter settings = (AbstractParameter) object;
      switch (propertyId)
      {
         case ACTIVE: settings.setActive((Boolean) value); break;
         case SOLOED: settings.setSoloed((Boolean) value); break;
         case MODE: settings.setMode((ArpeggiatorMode) value); break;
         case PRIORITY: settings.setPriority((Integer) value); break;
         case VISIBLE: settings.setVisible((Boolean) value); break;
         case RATIO: settings.setRatio((Double) value); break;
         case THRESHOLD: settings.setThreshold((Double) value); break;
         case ENABLED: settings.setEnabled((Boolean) value); break;
         case LINKED: settings.setLinked((Boolean) value); break;
         case OFFSET: settings.setOffset((Double) value); break;
         case INVERTED: settings.setInverted((Boolean) value); break;
         // This is the last case, so no break is needed.
         default: super.setValue(object, propertyId, value);
      }
   }

   @Override
   public void addListener(ChainContext object, int propertyId, Object listener)
   {
      AbstractParameter settings = (AbstractParameter) object;
      // The listener is cast before the switch, so every listener passed here must be a
      // ValueListener, whatever the id.
      ValueListener valueListener = (ValueListener) listener;
      switch (propertyId)
      {
         case ACTIVE: settings.addActiveListener(valueListener); break;
         case SOLOED: settings.addSoloedListener(valueListener); break;
         case MODE: settings.addModeListener(valueListener); break;
         case PRIORITY: settings.addPriorityListener(valueListener); break;
         case VISIBLE: settings.addVisibleListener(valueListener); break;
         case RATIO: settings.addRatioListener(valueListener); break;
         case THRESHOLD: settings.addThresholdListener(valueListener); break;
         case ENABLED: settings.addEnabledListener(valueListener); break;
         case LINKED: settings.addLinkedListener(valueListener); break;
         case OFFSET: settings.addOffsetListener(valueListener); break;
         case INVERTED: settings.addInvertedListener(valueListener); break;
         default: super.addListener(object, propertyId, listener);
      }
   }

   @Override
   public void removeListener(ChainContext object, int propertyId, Object listener)
   {
      AbstractParameter settings = (AbstractParameter) object;
      // Removal mirrors addListener with the same casts and the same id-to-method mapping, so the
      // listener reaches the remove method that matches the id it was added under.
      ValueListener valueListener = (ValueListener) listener;
      switch (propertyId)
      {
         case ACTIVE: settings.removeActiveListener(valueListener); break;
         case SOLOED: settings.removeSoloedListener(valueListener); break;
         case MODE: settings.removeModeListener(valueListener); break;
         case PRIORITY: settings.removePriorityListener(valueListener); break;
         case VISIBLE: settings.removeVisibleListener(valueListener); break;
         case RATIO: settings.removeRatioListener(valueListener); break;
         case THRESHOLD: settings.removeThresholdListener(valueListener); break;
         case ENABLED: settings.removeEnabledListener(valueListener); break;
         case LINKED: settings.removeLinkedListener(valueListener); break;
         case OFFSET: settings.removeOffsetListener(valueListener); break;
         case INVERTED: settings.removeInvertedListener(valueListener); break;
         default: super.removeListener(object, propertyId, listener);
      }
   }
}
