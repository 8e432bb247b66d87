/*
 * Implements the Windows WASAPI audio host on top of the generic audio device preferences. It adds
 * a shared/exclusive mode choice and an automatic default-device checkbox to the settings UI.
 * Instances come from create(), which sets the display name and state before afterCreate(). Device
 * events arrive through the descriptor's invokeMethod: scheduleRefresh merges refresh requests
 * through the pendingRefresh flag, and selectOutputDevice switches the output to a given device id
 * only while always-use-default is on.
 */
package com.drarovan.flt.prefs;

import unnamed.TextLabel;
import unnamed.EngineEvent;
import unnamed.ClipCursorHost;
import unnamed.CursorTarget;
import unnamed.NotificationType;
import unnamed.Notification;
import unnamed.PlatformInfo;
import unnamed.SettingCondition;
import unnamed.Assertions;
import unnamed.ActionInvoker;
import unnamed.DefaultLayout;
import unnamed.CheckBox;
import unnamed.ChoiceControl;
import unnamed.EnabledBinding;
import unnamed.Localization;
import unnamed.ControlWrapper;
import unnamed.LabelProvider;
import unnamed.SettingsGroup;
import unnamed.AudioDevice;
import unnamed.HostApi;
import unnamed.DefaultStyle;
import unnamed.StateCondition;

public class WasapiAudioHostApi extends AudioDevicePreferences implements HostApi
{

   public static WasapiAudioHostApi create()
   {
      // Sets the display name and state through initialize() before afterCreate(); calling the
      // constructor directly skips both steps.
      final WasapiAudioHostApi hostApi = new WasapiAudioHostApi();
      hostApi.initialize();
      hostApi.afterCreate();

      assert Assertions.check(hostApi.isConsistent());
      return hostApi;
   }

   protected WasapiAudioHostApi()
   {
   }

   protected final void initialize()
   {
      super.setDisplayName("Windows WASAPI");
      initializeState();

   }

   @Override
   protected void onParentChanged(final boolean movedToDifferentParent)
   {
      // After the superclass handles the move, the enclosing AudioSettings, if any, is marked
      // modified, and the device rows are rebuilt when a settings group already exists.
      super.onParentChanged(movedToDifferentParent);
      final AudioSettings audioSettings = (AudioSettings)findParent(AudioSettings.class);
      if (audioSettings != null)
      {
         audioSettings.setModified(true);
      }

      if (getSettingsGroup() != null)
      {
         buildDeviceSettings(getSettingsGroup());
      }

   }

   @Override
   public boolean isHidden()
   {
      return false;
   }

   @Override
   public boolean isAvailable()
   {
      // The host is offered only on Windows, while isHidden() never hides it.
      return PlatformInfo.isWindows();
   }

   @Override
   protected void buildSettings(final SettingsContext context, final SettingsGroup group)
   {

      // The mode row is added before the superclass builds its own rows.
      final ActionInvoker choiceControl = buildExclusiveModeChoice(context);
      choiceControl.setStyle(DefaultStyle.get());
      choiceControl.setLayout(DefaultLayout.get());
      final SettingsGroup modeGroup = SettingsGroup.create();
      modeGroup.add(choiceControl);
      addRow(group, "preferences.audio.wasapi_mode", modeGroup);

      super.buildSettings(context, group);
   }


   @Override
   protected ActionInvoker createInputDeviceControl(final SettingsContext context)
   {
      final ActionInvoker control = super.createInputDeviceControl(context);
      // The device picker's enabled state follows a StateCondition over the host state and the
      // exclusive-mode setting; the output control below is bound the same way.
      EnabledBinding.bind(control.getEnabledProperty(), new StateCondition(this.getStateSetting(), this.getExclusiveModeSetting()));
      return control;
   }

   @Override
   protected ActionInvoker createOutputDeviceControl(final SettingsContext context)
   {
      final ActionInvoker control = super.createOutputDeviceControl(context);
      EnabledBinding.bind(control.getEnabledProperty(), new StateCondition(this.getStateSetting(), this.getExclusiveModeSetting()));
      return control;
   }

   private ActionInvoker buildExclusiveModeChoice(final SettingsContext context)
   {

      // Choices are listed false first, then true, labelled with the translated shared and
      // exclusive texts respectively.
      final ChoiceControl choice = ChoiceControl.create(this.getExclusiveModeSetting(),
            new Boolean[]{ Boolean.valueOf(false), Boolean.valueOf(true) });
      choice.setLabelProvider((LabelProvider<Boolean, TextLabel>)value -> {
         final String s = (value).booleanValue() ? Localization.translate("preferences.audio.wasapi_mode.exclusive") :
               Localization.translate("preferences.audio.wasapi_mode.shared");

         return new TextLabel(s);
      });
      return choice;
   }

   @Override
   public void buildDeviceSettings(final SettingsGroup group)
   {
      super.buildDeviceSettings(group);
      // Runs after the superclass has built deviceControl, so its enabled state can be tied to the
      // always-use-default setting before the checkbox that edits that setting is added.
      ActionInvoker.bindEnabled(this.deviceControl.getEnabledProperty(), new SettingCondition(this.getAlwaysUseDefaultDeviceSetting()));
      addRow(group, null,
            ControlWrapper.wrap(
                  CheckBox.create("Automatically select windows default device", this.getAlwaysUseDefaultDeviceSetting()),
                  true,
                  false));

   }

   /**
    * The deviceId argument is not used; any event triggers a full refresh of the device list.
    */
   public void scheduleRefresh(final String deviceId)
   {
      // Only one refresh is queued at a time
      if (!pendingRefresh)
      {
         pendingRefresh = true;
         runLater(() -> {
            this.refreshDevices();
            // The flag is cleared only after refreshDevices returns, so events that arrive while a
            // refresh is queued or running add no second refresh.
            pendingRefresh = false;
         });
      }
   }

   public void onDefaultDeviceChanged(final String s)
   {
      // ignored
   }

   /**
    * Does nothing unless always-use-default is on. An empty name clears the output device, and a
    * null name throws NullPointerException. Otherwise the first entry whose id equals the name and
    * is not already the current output is selected and the method returns; if nothing matches, the
    * output stays unchanged.
    */
   public void selectOutputDevice(final String targetDeviceName)
   {
      if (isAlwaysUseDefaultDevice())
      {
         if (targetDeviceName.isEmpty())
         {
            this.setOutputDevice((AudioDevice)null);
         }
         else
         {
            for (final AudioDeviceEntry entry : this.getOutputDevices())
            {
               if (entry.getId().equals(targetDeviceName) && this.getOutputDevice() != entry)
               {
                  // Captured before the switch, so the notification and engine event are posted
                  // only when an earlier device is replaced, not when the first device is set.
                  final boolean isReplaced = this.getOutputDevice() != null;

                  this.setOutputDevice((AudioDevice)entry);
                  if (isReplaced)
                  {
                     new Notification(NotificationType.INFORMATION, "Changed audio output device",
                           entry.getDisplayName(), 5).post();
                     new EngineEvent(false).post();
                  }

                  final ClipCursorHost clipCursorHost = com.drarovan.flt.app.Application.getInstance().getClipCursorHost();
                  if (clipCursorHost != null)
                  {
                     // The clip cursor target is cleared after every switch, whether or not a
                     // device was replaced.
                     clipCursorHost.getCursor().setTarget((CursorTarget)null);
                  }

                  return;
               }
            }
         }
      }
   }

   private boolean pendingRefresh;
}
