/*
 * Describes the io_device model type to a reflective registry. It names IoDevice as the instance
 * class and declares two string properties, name and identifier. It routes generic get, set,
 * change and listener calls, keyed by a numeric property id, to the matching IoDevice field or
 * accessor. Both property objects are built lazily by their getters and owned by the single
 * INSTANCE made in the static initializer. Each ModelObject overload casts to IoDevice and
 * forwards to the typed overload, whose switch handles the known ids and passes any other id to
 * the superclass.
 */
package com.drarovan.flt.prefs;

import java.util.List;

import unnamed.StringProperty;
import unnamed.Descriptor;
import unnamed.ValueListener;

public class IoDeviceSettings extends Descriptor
{

   /**
    * Lets subclasses supply their own type name and number; the private constructor fixes both for
    * io_device itself.
    */
   protected IoDeviceSettings(final String name, final int param)
   {
      super(name, param);
   }

   private IoDeviceSettings()
   {
      super("io_device", 716);
   }


   @Override
   public void initParent()
   {
      setParent(getRegistry().getCoreTypes().getBaseType());
   }

   @Override
   protected void collectMembers(final List members)
   {
      // Inherited members are added first, then name and identifier in that order.
      super.collectMembers(members);
      addMember(getNameProperty(), members);
      addMember(getIdentifierProperty(), members);
   }

   @Override
   public void completeSetup()
   {
      super.completeSetup();
   }

   @Override
   public Class getInstanceClass()
   {
      return IoDevice.class;
   }

   public StringProperty getNameProperty()
   {
      if (nameProperty == null)
      {
         // The id 3431 given here is the key that the switch cases below match to the name field
         // and getName().
         nameProperty = new StringProperty("name", 3431, INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
      }

      // Like every check in this class, this runs only when Java assertions are enabled.
      assert DescriptorChecks.check(nameProperty != null);
      return nameProperty;
   }

   public StringProperty getIdentifierProperty()
   {
      if (identifierProperty == null)
      {
         // Built the same way as the name property but with id 5473, which the switches route to
         // the identifier field and its accessors.
         identifierProperty = new StringProperty("identifier", 5473, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
      }

      assert DescriptorChecks.check(identifierProperty != null);
      return identifierProperty;
   }

   protected void setStringField(final IoDevice device, final int id, final String value)
   {
      // Writes the field directly, without the IoDevice setter; for example id 5473 stores value
      // into device.identifier, and an unlisted id is passed to the superclass.
      assert DescriptorChecks.check(device != null);

      assert DescriptorChecks.check(id != 0);

      switch (id)
      {
         case 3431:
            device.name = value;
            break;

         case 5473:
            device.identifier = value;
            break;

         default:
            super.setStringField(device, id, value);
      }
   }

   public String getStringValue(final IoDevice device, final int id)
   {
      assert DescriptorChecks.check(device != null);

      assert DescriptorChecks.check(id != 0);

      switch (id)
      {
         case 3431:
            return device.getName();

         case 5473:
            return device.getIdentifier();

         default:
            return super.getStringValue(device, id);
      }
   }

   public void changeStringValue(final IoDevice device, final int id, final String value)
   {
      assert DescriptorChecks.check(device != null);

      assert DescriptorChecks.check(id != 0);

      // Only id 5473 is handled here, through changeIdentifier; every other id is left to the
      // superclass.
      switch (id)
      {
         case 5473:
            device.changeIdentifier(value);
            break;

         default:
            super.changeStringValue(device, id, value);
      }
   }

   public void setStringValue(final IoDevice device, final int id, final String value)
   {
      assert DescriptorChecks.check(device != null);

      assert DescriptorChecks.check(id != 0);

      switch (id)
      {
         case 5473:
            device.setIdentifier(value);
            break;

         default:
            super.setStringValue(device, id, value);
      }
   }

   public void addStringValueListener(final IoDevice device, final int id, final ValueListener listener)
   {

      assert DescriptorChecks.check(device != null);

      assert DescriptorChecks.check(id != 0);

      // Listeners attach to the identifier through IoDevice's own listener methods; ids other than
      // 5473 go to the superclass.
      switch (id)
      {
         case 5473:
            device.addIdentifierListener(listener);
            break;

         default:
            super.addStringValueListener(device, id, listener);
      }
   }

   public void removeStringValueListener(final IoDevice device, final int id, final ValueListener listener)
   {

      assert DescriptorChecks.check(device != null);

      assert DescriptorChecks.check(id != 0);

      switch (id)
      {
         case 5473:
            device.removeIdentifierListener(listener);
            break;

         default:
            super.removeStringValueListener(device, id, listener);
      }
   }

   @Override
   public void removeStringValueListener(final com.drarovan.ramona.core.ModelObject object, final int id, final ValueListener valueListener)
   {
      // Casts to IoDevice, so an object of another type throws ClassCastException; each
      // ModelObject overload below casts the same way.
      removeStringValueListener((IoDevice)object, id, valueListener);
   }

   @Override
   public void addStringValueListener(final com.drarovan.ramona.core.ModelObject object, final int id, final ValueListener valueListener)
   {
      addStringValueListener((IoDevice)object, id, valueListener);
   }

   @Override
   public void setStringValue(final com.drarovan.ramona.core.ModelObject object, final int id, final String s)
   {
      setStringValue((IoDevice)object, id, s);
   }

   @Override
   public void changeStringValue(final com.drarovan.ramona.core.ModelObject object, final int id, final String s)
   {
      changeStringValue((IoDevice)object, id, s);
   }

   @Override
   protected void setStringField(final com.drarovan.ramona.core.ModelObject object, final int id, final String s)
   {
      setStringField((IoDevice)object, id, s);
   }

   @Override
   public String getStringValue(final com.drarovan.ramona.core.ModelObject object, final int id)
   {
      return getStringValue((IoDevice)object, id);
   }

   static
   {
      // INSTANCE is assigned before the property fields are reset, because the lazy getters pass
      // INSTANCE as the owner of each property they build; resetting them here drops any property
      // built while INSTANCE was still null.
      INSTANCE = new IoDeviceSettings();
      nameProperty = null;
      identifierProperty = null;
   }

   public static final IoDeviceSettings INSTANCE;
   private static StringProperty nameProperty;
   private static StringProperty identifierProperty;

}
