package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ManagedObject;

import unnamed.ListenerSet;
import unnamed.ValueListener;

/**
 * An input or output device as the preferences list and store it: its name and identifier
 * ({@link IoDeviceSettings}). Setting the identifier is recorded and heard.
 */
public class IoDevice extends ChainContext implements ManagedObject
{
   String name;
   String identifier = "";
   private final ListenerSet identifierListeners = new ListenerSet();

   public String getName()
   {
      return name;
   }

   public void setName(String name)
   {
      this.name = name;
   }

   public String getIdentifier()
   {
      return identifier;
   }

   public void setIdentifier(String value)
   {
      assert DescriptorChecks.check(isAccessible());
      if (value.equals(identifier))
         return;
      recordChange(IoDeviceSettings.INSTANCE.getIdentifierProperty(), this, value);
      changeIdentifier(value);
   }

   /** Stores the identifier and tells the listeners, unrecorded. */
   public void changeIdentifier(String value)
   {
      String old = identifier;
      identifier = value;
      identifierListeners.fireValueChanged(IoDeviceSettings.INSTANCE.getIdentifierProperty(), value, old);
   }

   public void addIdentifierListener(ValueListener listener)
   {
      identifierListeners.addListener(listener);
   }

   public void removeIdentifierListener(ValueListener listener)
   {
      identifierListeners.removeListener(listener);
   }
}
