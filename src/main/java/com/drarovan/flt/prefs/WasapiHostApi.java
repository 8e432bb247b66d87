/*
 * Describes the WASAPI audio host type to the same reflective registry. Its parent is the generic
 * audio host descriptor, its instances are WasapiAudioHostApi objects, and it declares three
 * boolean properties and three device events, each with a numeric id. collectMembers exposes these
 * members and createInstance builds new instances. Property access, listener registration and
 * event calls go through methods keyed by those ids. The overloads taking HostApiObject,
 * PreferenceObject or ModelObject cast to WasapiAudioHostApi and forward to the typed overload,
 * whose switch handles the ids known here and passes any other id to the superclass.
 */
package com.drarovan.flt.prefs;

import java.util.List;

import unnamed.BooleanProperty;
import unnamed.MethodDescriptor;
import unnamed.ParameterDescriptor;
import unnamed.StringType;
import unnamed.VoidType;
import unnamed.ValueListener;

public class WasapiHostApi extends AudioHostApiDescriptor
{

   /**
    * Single shared descriptor; every property and event descriptor below names it as owner, so it
    * must be assigned before any of their getters runs.
    */
   public static final WasapiHostApi INSTANCE;

   private WasapiHostApi()
   {
      // Type name and number are fixed here; the constructor is private, so INSTANCE is the only
      // object of this class.
      super("wasapi_audio_host_api", 1244);
   }

   @Override
   public void initParent()
   {
      setParent(AudioHostApiDescriptor.INSTANCE);
   }

   @Override
   protected void collectMembers(final List members)
   {
      // Inherited members come first, then the three properties and the three events in this
      // order.
      super.collectMembers(members);
      addMember(getAlwaysUseDefaultDeviceProperty(), members);
      addMember(getExclusiveModeProperty(), members);
      addMember(getHasAudioClient3Property(), members);
      addMember(getDeviceAddedEvent(), members);
      addMember(getDefaultRendererChangedEvent(), members);
      addMember(getDefaultCaptureChangedEvent(), members);
   }

   @Override
   public void completeSetup()
   {
      super.completeSetup();
   }

   @Override
   public Class getInstanceClass()
   {
      return WasapiAudioHostApi.class;
   }

   protected WasapiAudioHostApi createDevice()
   {
      // Uses the bare constructor, so the object skips the display-name and state setup that
      // WasapiAudioHostApi.create() performs.
      return new WasapiAudioHostApi();
   }

   @Override
   public boolean isAbstract()
   {
      return false;
   }

   public BooleanProperty getAlwaysUseDefaultDeviceProperty()
   {
      if (alwaysUseDefaultDeviceProperty == null)
      {
         // Id 5888 is the key the switches below route to alwaysUseDefaultDevice and its
         // accessors.
         alwaysUseDefaultDeviceProperty = new BooleanProperty("always_use_default_device", 5888, INSTANCE, true, 394);
      }

      assert DescriptorChecks.check(alwaysUseDefaultDeviceProperty != null);
      return alwaysUseDefaultDeviceProperty;
   }

   public BooleanProperty getExclusiveModeProperty()
   {
      if (exclusiveModeProperty == null)
      {
         // Id 4859 links this property to exclusiveMode in each switch below.
         exclusiveModeProperty = new BooleanProperty("exclusive_mode", 4859, INSTANCE, false, 394);
      }

      assert DescriptorChecks.check(exclusiveModeProperty != null);
      return exclusiveModeProperty;
   }

   public BooleanProperty getHasAudioClient3Property()
   {
      if (hasAudioClient3Property == null)
      {
         // Id 5928 routes to hasAudioClient3Interface; each id here must match the case labels
         // exactly, or calls fall through to the superclass.
         hasAudioClient3Property = new BooleanProperty("has_audioclient3_interface", 5928, INSTANCE, false, 394);
      }

      assert DescriptorChecks.check(hasAudioClient3Property != null);
      return hasAudioClient3Property;
   }

   public MethodDescriptor getDeviceAddedEvent()
   {
      if (deviceAddedEvent == null)
      {
         // Declares a void event with one string parameter, device_id; its id 5889 is the
         // invokeMethod case that calls scheduleRefresh with that argument.
         deviceAddedEvent = new MethodDescriptor(
               "device_added",
               5889,
               INSTANCE,
               VoidType.get(),
               new ParameterDescriptor[]
               {new ParameterDescriptor("device_id", StringType.get())},
               false);
      }

      // Runs only when Java assertions are enabled, as does each check in this class.
      assert DescriptorChecks.check(deviceAddedEvent != null);
      return deviceAddedEvent;
   }

   public MethodDescriptor getDefaultRendererChangedEvent()
   {
      if (defaultRendererChangedEvent == null)
      {
         // Same shape as the device-added event; a call with id 5890 and arguments ["x"] makes
         // invokeMethod call selectOutputDevice("x").
         defaultRendererChangedEvent = new MethodDescriptor(
               "default_renderer_device_changed",
               5890,
               INSTANCE,
               VoidType.get(),
               new ParameterDescriptor[]
               {new ParameterDescriptor("device_id", StringType.get())},
               false);
      }

      assert DescriptorChecks.check(defaultRendererChangedEvent != null);
      return defaultRendererChangedEvent;
   }

   public MethodDescriptor getDefaultCaptureChangedEvent()
   {
      if (defaultCaptureChangedEvent == null)
      {
         // Same shape again; id 5891 reaches onDefaultDeviceChanged, which takes no action.
         defaultCaptureChangedEvent = new MethodDescriptor(
               "default_capture_device_changed",
               5891,
               INSTANCE,
               VoidType.get(),
               new ParameterDescriptor[]
               {new ParameterDescriptor("device_id", StringType.get())},
               false);
      }

      assert DescriptorChecks.check(defaultCaptureChangedEvent != null);
      return defaultCaptureChangedEvent;
   }

   protected void setBooleanField(final WasapiAudioHostApi hostApi, final int id, final boolean value)
   {
      // Stores straight into the host object's fields, without its setters, for the six boolean
      // ids listed; three of them have no property declared in this class.
      assert DescriptorChecks.check(hostApi != null);

      assert DescriptorChecks.check(id != 0);

      switch (id)
      {
         case 4638:
            hostApi.flag4638 = value;
            break;

         case 4639:
            hostApi.flag4639 = value;
            break;

         case 4859:
            hostApi.exclusiveMode = value;
            break;

         case 5824:
            hostApi.flag5824 = value;
            break;

         case 5888:
            hostApi.alwaysUseDefaultDevice = value;
            break;

         case 5928:
            hostApi.hasAudioClient3Interface = value;
            break;

         default:
            super.setBooleanField(hostApi, id, value);
      }
   }

   public boolean getBooleanValue(final WasapiAudioHostApi hostApi, final int id)
   {
      // Reads through the host object's getters for the same six ids; for example id 5888 returns
      // isAlwaysUseDefaultDevice().
      assert DescriptorChecks.check(hostApi != null);

      assert DescriptorChecks.check(id != 0);

      switch (id)
      {
         case 4638:
            return hostApi.isFlag4638();

         case 4639:
            return hostApi.isFlag4639();

         case 4859:
            return hostApi.isExclusiveMode();

         case 5824:
            return hostApi.isFlag5824();

         case 5888:
            return hostApi.isAlwaysUseDefaultDevice();

         case 5928:
            return hostApi.getHasAudioClient3Interface();

         default:
            return super.getBooleanValue(hostApi, id);
      }
   }

   public void changeBooleanValue(final WasapiAudioHostApi hostApi, final int id, final boolean value)
   {
      // Only the three ids with properties declared here have change handlers. Any other id goes
      // to the superclass's ModelObject overload, which the explicit cast selects.
      assert DescriptorChecks.check(hostApi != null);

      assert DescriptorChecks.check(id != 0);

      switch (id)
      {
         case 4859:
            hostApi.changeExclusiveMode(value);
            break;

         case 5888:
            hostApi.changeAlwaysUseDefaultDevice(value);
            break;

         case 5928:
            hostApi.changeHasAudioClient3Interface(value);
            break;

         default:
            super.changeBooleanValue((com.drarovan.ramona.core.ModelObject)hostApi, id, value);
      }
   }

   public void setBooleanValue(final WasapiAudioHostApi hostApi, final int id, final boolean value)
   {
      // Unlike changeBooleanValue, this covers all six ids, each through the host object's setter.
      assert DescriptorChecks.check(hostApi != null);

      assert DescriptorChecks.check(id != 0);

      switch (id)
      {
         case 4638:
            hostApi.setFlag4638(value);
            break;

         case 4639:
            hostApi.setFlag4639(value);
            break;

         case 4859:
            hostApi.setExclusiveMode(value);
            break;

         case 5824:
            hostApi.setFlag5824(value);
            break;

         case 5888:
            hostApi.setAlwaysUseDefaultDevice(value);
            break;

         case 5928:
            hostApi.setHasAudioClient3Interface(value);
            break;

         default:
            super.setBooleanValue(hostApi, id, value);
      }
   }

   public void addBooleanValueListener(final WasapiAudioHostApi hostApi, final int id, final ValueListener listener)
   {

      // Each of the six ids maps to that flag's own add-listener method on the host object; the
      // remove method below mirrors this mapping and must be kept in step with it.
      assert DescriptorChecks.check(hostApi != null);

      assert DescriptorChecks.check(id != 0);

      switch (id)
      {
         case 4638:
            hostApi.addFlag4638Listener(listener);
            break;

         case 4639:
            hostApi.addFlag4639Listener(listener);
            break;

         case 4859:
            hostApi.addExclusiveModeListener(listener);
            break;

         case 5824:
            hostApi.addFlag5824Listener(listener);
            break;

         case 5888:
            hostApi.addAlwaysUseDefaultDeviceListener(listener);
            break;

         case 5928:
            hostApi.addHasAudioClient3InterfaceListener(listener);
            break;

         default:
            super.addBooleanValueListener(hostApi, id, listener);
      }
   }

   public void removeBooleanValueListener(final WasapiAudioHostApi hostApi, final int id, final ValueListener listener)
   {

      assert DescriptorChecks.check(hostApi != null);

      assert DescriptorChecks.check(id != 0);

      switch (id)
      {
         case 4638:
            hostApi.removeFlag4638Listener(listener);
            break;

         case 4639:
            hostApi.removeFlag4639Listener(listener);
            break;

         case 4859:
            hostApi.removeExclusiveModeListener(listener);
            break;

         case 5824:
            hostApi.removeFlag5824Listener(listener);
            break;

         case 5888:
            hostApi.removeAlwaysUseDefaultDeviceListener(listener);
            break;

         case 5928:
            hostApi.removeHasAudioClient3InterfaceListener(listener);
            break;

         default:
            super.removeBooleanValueListener(hostApi, id, listener);
      }
   }

   public Object invokeMethod(final WasapiAudioHostApi hostApi, final int id, final List arguments)
   {
      // Arguments are read by position and string arguments come from toString, so a null entry
      // throws NullPointerException and too short a list throws IndexOutOfBoundsException. The
      // handlers return nothing, so each case but 10000 returns null; an id without a case leaves
      // the switch and goes to the superclass.
      assert DescriptorChecks.check(hostApi != null);

      assert DescriptorChecks.check(id != 0);

      switch (id)
      {
         case 5670:
            hostApi.handleCall5670();
            return null;

         case 5671:
            // Expects six arguments: strings at positions 0, 1, 3, 4 and 5 and a CallValue at
            // position 2, where another type throws ClassCastException.
            hostApi.handleCall5671(
                  arguments.get(0).toString(),
                  arguments.get(1).toString(),
                  (CallValue)arguments.get(2),
                  arguments.get(3).toString(),
                  arguments.get(4).toString(),
                  arguments.get(5).toString());
            return null;

         case 5672:
            hostApi.handleCall5672(
                  arguments.get(0).toString(),
                  arguments.get(1).toString(),
                  (CallValue)arguments.get(2),
                  arguments.get(3).toString(),
                  arguments.get(4).toString(),
                  arguments.get(5).toString());
            return null;

         case 5673:
            hostApi.handleCall5673();
            return null;

         case 5676:
            // Two arguments: a string at position 0 and a CallValue at position 1.
            hostApi.handleCall5676(arguments.get(0).toString(), (CallValue)arguments.get(1));
            return null;

         case 5889:
            // The device id is passed on, although scheduleRefresh ignores it.
            hostApi.scheduleRefresh(arguments.get(0).toString());
            return null;

         case 5890:
            hostApi.selectOutputDevice(arguments.get(0).toString());
            return null;

         case 5891:
            hostApi.onDefaultDeviceChanged(arguments.get(0).toString());
            return null;

         case 7428:
            // The SettingsContext cast throws ClassCastException if the first argument has another
            // type; 7430 and 10000 take the same single argument.
            hostApi.handleCall7428((SettingsContext)arguments.get(0));
            return null;

         case 7430:
            hostApi.handleCall7430((SettingsContext)arguments.get(0));
            return null;

         case 10000:
            // The only case whose result reaches the caller.
            return hostApi.handleCall10000((SettingsContext)arguments.get(0));
      }
      return super.invokeMethod(hostApi, id, arguments);
   }

   @Override
   public Object invokeMethod(final HostApiObject object, final int id, final List list)
   {
      // Casts to WasapiAudioHostApi, so an object of another type throws ClassCastException; every
      // HostApiObject, PreferenceObject and ModelObject overload below casts and forwards the same
      // way.
      return invokeMethod((WasapiAudioHostApi)object, id, list);
   }

   @Override
   public void removeBooleanValueListener(final HostApiObject object, final int id, final ValueListener valueListener)
   {
      removeBooleanValueListener((WasapiAudioHostApi)object, id, valueListener);
   }

   @Override
   public void addBooleanValueListener(final HostApiObject object, final int id, final ValueListener valueListener)
   {
      addBooleanValueListener((WasapiAudioHostApi)object, id, valueListener);
   }

   @Override
   public void setBooleanValue(final HostApiObject object, final int id, final boolean value)
   {
      setBooleanValue((WasapiAudioHostApi)object, id, value);
   }

   @Override
   public boolean getBooleanValue(final HostApiObject object, final int id)
   {
      return getBooleanValue((WasapiAudioHostApi)object, id);
   }

   @Override
   protected void setBooleanField(final HostApiObject object, final int id, final boolean value)
   {
      setBooleanField((WasapiAudioHostApi)object, id, value);
   }

   @Override
   public Object invokeMethod(final PreferenceObject object, final int id, final List list)
   {
      return invokeMethod((WasapiAudioHostApi)object, id, list);
   }

   @Override
   public void removeBooleanValueListener(final PreferenceObject object, final int id, final ValueListener valueListener)
   {
      removeBooleanValueListener((WasapiAudioHostApi)object, id, valueListener);
   }

   @Override
   public void addBooleanValueListener(final PreferenceObject object, final int id, final ValueListener valueListener)
   {
      addBooleanValueListener((WasapiAudioHostApi)object, id, valueListener);
   }

   @Override
   public void setBooleanValue(final PreferenceObject object, final int id, final boolean value)
   {
      setBooleanValue((WasapiAudioHostApi)object, id, value);
   }

   @Override
   public boolean getBooleanValue(final PreferenceObject object, final int id)
   {
      return getBooleanValue((WasapiAudioHostApi)object, id);
   }

   @Override
   protected void setBooleanField(final PreferenceObject object, final int id, final boolean value)
   {
      setBooleanField((WasapiAudioHostApi)object, id, value);
   }

   @Override
   public Object invokeMethod(final com.drarovan.ramona.core.ModelObject object, final int id, final List list)
   {
      return invokeMethod((WasapiAudioHostApi)object, id, list);
   }

   @Override
   public void removeBooleanValueListener(final com.drarovan.ramona.core.ModelObject object, final int id, final ValueListener valueListener)
   {
      removeBooleanValueListener((WasapiAudioHostApi)object, id, valueListener);
   }

   @Override
   public void addBooleanValueListener(final com.drarovan.ramona.core.ModelObject object, final int id, final ValueListener valueListener)
   {
      addBooleanValueListener((WasapiAudioHostApi)object, id, valueListener);
   }

   @Override
   public void setBooleanValue(final com.drarovan.ramona.core.ModelObject object, final int id, final boolean value)
   {
      setBooleanValue((WasapiAudioHostApi)object, id, value);
   }

   @Override
   public void changeBooleanValue(final com.drarovan.ramona.core.ModelObject object, final int id, final boolean value)
   {
      // Only the ModelObject overloads include changeBooleanValue, which reaches the typed method
      // above like the others.
      changeBooleanValue((WasapiAudioHostApi)object, id, value);
   }

   @Override
   protected void setBooleanField(final com.drarovan.ramona.core.ModelObject object, final int id, final boolean value)
   {
      setBooleanField((WasapiAudioHostApi)object, id, value);
   }

   @Override
   public boolean getBooleanValue(final com.drarovan.ramona.core.ModelObject object, final int id)
   {
      return getBooleanValue((WasapiAudioHostApi)object, id);
   }

   @Override
   protected com.drarovan.ramona.core.ManagedObject createInstance()
   {
      // Delegates to createDevice, so this path also builds the object with the bare constructor.
      return createDevice();
   }

   static
   {
      // INSTANCE is created first because each lazy getter passes it as owner; nulling the
      // descriptor fields afterwards drops any descriptor built while INSTANCE was still null.
      INSTANCE = new WasapiHostApi();
      alwaysUseDefaultDeviceProperty = null;
      exclusiveModeProperty = null;
      hasAudioClient3Property = null;
      deviceAddedEvent = null;
      defaultRendererChangedEvent = null;
      defaultCaptureChangedEvent = null;
   }

   private static BooleanProperty alwaysUseDefaultDeviceProperty;
   private static BooleanProperty exclusiveModeProperty;
   private static BooleanProperty hasAudioClient3Property;
   private static MethodDescriptor deviceAddedEvent;
   private static MethodDescriptor defaultRendererChangedEvent;
   private static MethodDescriptor defaultCaptureChangedEvent;
}
