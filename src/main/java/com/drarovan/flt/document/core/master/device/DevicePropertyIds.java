/*
 * Describes the editable device type to the model layer. Each device property gets a Property with
 * a fixed numeric id, new devices are created as chain contexts, and get, set, listen and unlisten
 * calls are routed by id to the matching accessor of the device. Each of the four routing methods
 * casts the object to Device and switches on ids 1 to 24, in the same order as the fields. Id 25
 * (order) and any other id fall through to the superclass. The single INSTANCE is shared, so every
 * Property here belongs to one descriptor.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;
import java.util.UUID;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

import unnamed.Color;
import unnamed.Connectable;
import unnamed.Linkable;
import unnamed.Named;
import unnamed.Port;
import unnamed.Routable;
import unnamed.TypeDescriptor;
import unnamed.ValueListener;

/**
 * The descriptor of {@link Device}: the ids of the 24 properties of an editable device and of its
 * order among its siblings; it creates devices and reads, writes and observes their properties by
 * id.
 */
public class DevicePropertyIds extends TypeDescriptor implements Linkable, Named, DocumentObjectType, DeviceElementType
{
   /**
    * The only instance, since the constructor is private; callers reach the property ids through
    * it, for example INSTANCE.nameId() gives the Property with id 4.
    */
   public static final DevicePropertyIds INSTANCE = new DevicePropertyIds();

   /**
    * The id passed to each Property is the key the switch statements below match on. The field
    * with id n must line up with case n in getValue, setValue, addListener and removeListener, so
    * renumbering or inserting a property means changing all four switches together. Passing this
    * makes each Property belong to this descriptor.
    */
   private final Property voiceLimit = new Property("voice_limit", 1, this);
   private final Property enabled = new Property("enabled", 2, this);
   private final Property uuid = new Property("uuid", 3, this);
   private final Property name = new Property("name", 4, this);
   private final Property shortName = new Property("short_name", 5, this);
   private final Property description = new Property("description", 6, this);
   private final Property category = new Property("category", 7, this);
   private final Property creator = new Property("creator", 8, this);
   private final Property vendor = new Property("vendor", 9, this);
   private final Property bypassed = new Property("bypassed", 10, this);
   private final Property armed = new Property("armed", 11, this);
   private final Property active = new Property("active", 12, this);
   private final Property inputSource = new Property("input_source", 13, this);
   private final Property inputCable = new Property("input_cable", 14, this);
   private final Property outputTarget = new Property("output_target", 15, this);
   private final Property outputCable = new Property("output_cable", 16, this);
   private final Property bounds = new Property("bounds", 17, this);
   private final Property inputPort = new Property("input_port", 18, this);
   private final Property outputPort = new Property("output_port", 19, this);
   private final Property sideChainInput = new Property("side_chain_input", 20, this);
   private final Property sideChainOutput = new Property("side_chain_output", 21, this);
   private final Property modulationInput = new Property("modulation_input", 22, this);
   private final Property visible = new Property("visible", 23, this);
   private final Property expanded = new Property("expanded", 24, this);
   /**
    * The order property, id 25, has no case in any switch below, so reading, writing and observing
    * it are left to the superclass.
    */
   private final Property order = new Property("order", 25, this);

   private DevicePropertyIds()
   {
      // Registers the type under the name editable_device.
      super("editable_device", 0);
   }

   /**
    * These accessors return the shared Property fields themselves, so every caller gets the same
    * instance for a given property and can compare or key by it.
    */
   public Property voiceLimitId()
   {
      return voiceLimit;
   }

   public Property enabledId()
   {
      return enabled;
   }

   public Property uuidId()
   {
      return uuid;
   }

   public Property nameId()
   {
      return name;
   }

   public Property shortNameId()
   {
      return shortName;
   }

   public Property descriptionId()
   {
      return description;
   }

   public Property categoryId()
   {
      return category;
   }

   public Property creatorId()
   {
      return creator;
   }

   public Property vendorId()
   {
      return vendor;
   }

   public Property bypassedId()
   {
      return bypassed;
   }

   public Property armedId()
   {
      return armed;
   }

   public Property activeId()
   {
      return active;
   }

   public Property inputSourceId()
   {
      return inputSource;
   }

   public Property inputCableId()
   {
      return inputCable;
   }

   public Property outputTargetId()
   {
      return outputTarget;
   }

   public Property outputCableId()
   {
      return outputCable;
   }

   public Property boundsId()
   {
      return bounds;
   }

   public Property inputPortId()
   {
      return inputPort;
   }

   public Property outputPortId()
   {
      return outputPort;
   }

   public Property sideChainInputId()
   {
      return sideChainInput;
   }

   public Property sideChainOutputId()
   {
      return sideChainOutput;
   }

   public Property modulationInputId()
   {
      return modulationInput;
   }

   public Property visibleId()
   {
      return visible;
   }

   public Property expandedId()
   {
      return expanded;
   }

   public Property orderId()
   {
      return order;
   }

   /**
    * All but the uuid, which each device gets new when it is created, and the order, which its
    * place in its list gives.
    */
   @Override
   protected void collectProperties(List<Property> into)
   {
      // List.of builds a fixed list of 23 entries, which addAll appends to the caller's list in
      // field order, skipping uuid (id 3) and order (id 25). A new property that should be
      // collected must be added here as well as to the switches.
      into.addAll(List.of(voiceLimit, enabled, name, shortName, description, category, creator, vendor, bypassed, armed, active, inputSource, inputCable, outputTarget, outputCable, bounds, inputPort, outputPort, sideChainInput, sideChainOutput, modulationInput, visible, expanded));
   }

   @Override
   protected ChainContext createChainContext()
   {
      // Each call makes a new Device; the other methods of this descriptor cast their object to
      // Device, so the contexts they receive must be of this kind.
      return new Device();
   }

   @Override
   public Object getValue(ChainContext object, int propertyId)
   {
      // The cast throws ClassCastException when the object is not a Device, before any property is
      // read.
      Device device = (Device) object;
      switch (propertyId)
      {
         // For example, getValue(device, 4) returns device.getName(), and getValue(device, 3)
         // returns the uuid even though collectProperties leaves it out.
         case 1: return device.getVoiceLimit();
         case 2: return device.isEnabled();
         case 3: return device.getUuid();
         case 4: return device.getName();
         case 5: return device.getShortName();
         case 6: return device.getDescription();
         case 7: return device.getCategory();
         case 8: return device.getCreator();
         case 9: return device.getVendor();
         case 10: return device.isBypassed();
         case 11: return device.isArmed();
         case 12: return device.isActive();
         case 13: return device.getInputSource();
         case 14: return device.getInputCable();
         case 15: return device.getOutputTarget();
         case 16: return device.getOutputCable();
         case 17: return device.getBounds();
         case 18: return device.getInputPort();
         case 19: return device.getOutputPort();
         case 20: return device.getSideChainInput();
         case 21: return device.getSideChainOutput();
         case 22: return device.getModulationInput();
         case 23: return device.isVisible();
         case 24: return device.isExpanded();
         // Id 25, and any id below 1 or above 25, reaches the superclass, whose handling decides
         // the result.
         default: return super.getValue(object, propertyId);
      }
   }

   @Override
   public void setValue(ChainContext object, int propertyId, Object value)
   {
      // The value is cast in each case to the type the setter takes, so a value of the wrong type
      // throws ClassCastException before anything is set, while null passes every cast.
      Device device = (Device) object;
      switch (propertyId)
      {
         // For example, setValue(device, 17, c) calls setBounds with c cast to Color.
         case 1 -> device.setVoiceLimit((Integer) value);
         case 2 -> device.setEnabled((Boolean) value);
         case 3 -> device.setUuid((UUID) value);
         case 4 -> device.setName((String) value);
         case 5 -> device.setShortName((String) value);
         case 6 -> device.setDescription((String) value);
         case 7 -> device.setCategory((String) value);
         case 8 -> device.setCreator((String) value);
         case 9 -> device.setVendor((String) value);
         case 10 -> device.setBypassed((Boolean) value);
         case 11 -> device.setArmed((Boolean) value);
         case 12 -> device.setActive((Boolean) value);
         case 13 -> device.setInputSource((Routable) value);
         case 14 -> device.setInputCable((Connectable) value);
         case 15 -> device.setOutputTarget((Routable) value);
         case 16 -> device.setOutputCable((Connectable) value);
         case 17 -> device.setBounds((Color) value);
         case 18 -> device.setInputPort((Port) value);
         case 19 -> device.setOutputPort((Port) value);
         case 20 -> device.setSideChainInput((Port) value);
         case 21 -> device.setSideChainOutput((Port) value);
         case 22 -> device.setModulationInput((Port) value);
         case 23 -> device.setVisible((Boolean) value);
         case 24 -> device.setExpanded((Boolean) value);
         default -> super.setValue(object, propertyId, value);
      }
   }

   @Override
   public void addListener(ChainContext object, int propertyId, Object listener)
   {
      Device device = (Device) object;
      // The listener is cast before the switch, so every call, even one for id 25 that goes on to
      // the superclass, must pass a ValueListener or fail with ClassCastException.
      ValueListener l = (ValueListener) listener;
      switch (propertyId)
      {
         case 1 -> device.addVoiceLimitListener(l);
         case 2 -> device.addEnabledListener(l);
         case 3 -> device.addUuidListener(l);
         case 4 -> device.addNameListener(l);
         case 5 -> device.addShortNameListener(l);
         case 6 -> device.addDescriptionListener(l);
         case 7 -> device.addCategoryListener(l);
         case 8 -> device.addCreatorListener(l);
         case 9 -> device.addVendorListener(l);
         case 10 -> device.addBypassedListener(l);
         case 11 -> device.addArmedListener(l);
         case 12 -> device.addActiveListener(l);
         case 13 -> device.addInputSourceListener(l);
         case 14 -> device.addInputCableListener(l);
         case 15 -> device.addOutputTargetListener(l);
         case 16 -> device.addOutputCableListener(l);
         case 17 -> device.addBoundsListener(l);
         case 18 -> device.addInputPortListener(l);
         case 19 -> device.addOutputPortListener(l);
         case 20 -> device.addSideChainInputListener(l);
         case 21 -> device.addSideChainOutputListener(l);
         case 22 -> device.addModulationInputListener(l);
         case 23 -> device.addVisibleListener(l);
         case 24 -> device.addExpandedListener(l);
         default -> super.addListener(object, propertyId, listener);
      }
   }

   @Override
   public void removeListener(ChainContext object, int propertyId, Object listener)
   {
      Device device = (Device) object;
      // Removal mirrors addition: the same id reaches the matching remove method. As in
      // addListener, the cast before the switch demands a ValueListener for every id, including
      // those handed to the superclass.
      ValueListener l = (ValueListener) listener;
      switch (propertyId)
      {
         case 1 -> device.removeVoiceLimitListener(l);
         case 2 -> device.removeEnabledListener(l);
         case 3 -> device.removeUuidListener(l);
         case 4 -> device.removeNameListener(l);
         case 5 -> device.removeShortNameListener(l);
         case 6 -> device.removeDescriptionListener(l);
         case 7 -> device.removeCategoryListener(l);
         case 8 -> device.removeCreatorListener(l);
         case 9 -> device.removeVendorListener(l);
         case 10 -> device.removeBypassedListener(l);
         case 11 -> device.removeArmedListener(l);
         case 12 -> device.removeActiveListener(l);
         case 13 -> device.removeInputSourceListener(l);
         case 14 -> device.removeInputCableListener(l);
         case 15 -> device.removeOutputTargetListener(l);
         case 16 -> device.removeOutputCableListener(l);
         case 17 -> device.removeBoundsListener(l);
         case 18 -> device.removeInputPortListener(l);
         case 19 -> device.removeOutputPortListener(l);
         case 20 -> device.removeSideChainInputListener(l);
         case 21 -> device.removeSideChainOutputListener(l);
         case 22 -> device.removeModulationInputListener(l);
         case 23 -> device.removeVisibleListener(l);
         case 24 -> device.removeExpandedListener(l);
         default -> super.removeListener(object, propertyId, listener);
      }
   }
}
