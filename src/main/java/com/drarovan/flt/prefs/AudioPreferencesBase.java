/*
 * Keeps an audio host API's devices, stored device settings and flags in step with the engine and
 * the settings page. refreshDevices pulls each side's devices from the audio engine for the
 * selected driver and loads the first ACTIVE stored setting per side; the handleCall methods clear
 * and refill the stored settings through subclass upserts. Selecting a device updates observable
 * mirrors that the page's choosers and sections bind to. Flags change two ways: setFlag records
 * the change and hands it to the WasapiHostApi descriptor, while changeFlag stores it through that
 * descriptor and fires its listeners.
 */
package com.drarovan.flt.prefs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.flt.app.Application;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ManagedObject;
import com.drarovan.ramona.core.Property;
import com.drarovan.ramona.serial.DocumentReader;

import unnamed.ActionInvoker;
import unnamed.BooleanValue;
import unnamed.ChangeContext;
import unnamed.UiComponent;
import unnamed.DeviceChooser;
import unnamed.EngineDevice;
import unnamed.ListenerSet;
import unnamed.Localization;
import unnamed.ObservableValue;
import unnamed.Panel;
import unnamed.Selection;
import unnamed.SettingsGroup;
import unnamed.ValueCollection;
import unnamed.ValueListener;

/**
 * Base of the audio host APIs and their device preferences. It holds the selected driver, the
 * input and output devices the engine reports for it, the stored per-device settings with the
 * selected device and setting of each side, what the audio page shows of them, and the host
 * API's flags, which its descriptor reads, writes and observes by id.
 */
public abstract class AudioPreferencesBase extends ChainContext implements ManagedObject, HostApiObject
{
    /**
     * The driver whose devices refreshDevices asks the engine for; null until selectDriver is
     * called.
     */
    private String driverName;
    private String displayName;
    /**
     * Set only by afterCreate; isConsistent needs it together with stateSetting.
     */
    private boolean created;
    /**
     * Kept private: getInputDevices and getOutputDevices hand out copies, so callers cannot change
     * these lists.
     */
    private final List<AudioDevice> inputDevices = new ArrayList<> ();
    private final List<AudioDevice> outputDevices = new ArrayList<> ();
    /**
     * Unlike the device lists, these are returned as they are by getInputSettings and
     * getOutputSettings, so a caller's change to them is a change to the stored state;
     * validateState requires each selected setting to be one of them.
     */
    private final List<AudioDeviceSettings> inputSettings = new ArrayList<> ();
    private final List<AudioDeviceSettings> outputSettings = new ArrayList<> ();
    protected AudioDevice selectedInputDevice;
    protected AudioDevice selectedOutputDevice;
    protected AudioDeviceSettings selectedInputSetting;
    protected AudioDeviceSettings selectedOutputSetting;

    /**
     * Observable mirrors for the page: the offered devices, the selected device, whether it is a
     * placeholder and whether it has channels, one of each per side.
     */
    private final ObservableValue<List<AudioDevice>> inputChoices = new ObservableValue<> (List.of ());
    private final ObservableValue<List<AudioDevice>> outputChoices = new ObservableValue<> (List.of ());
    private final Selection inputSelection = new Selection (null);
    private final Selection outputSelection = new Selection (null);
    private final BooleanValue inputMissing = new BooleanValue (false);
    private final BooleanValue outputMissing = new BooleanValue (false);
    private final BooleanValue inputChannels = new BooleanValue (false);
    private final BooleanValue outputChannels = new BooleanValue (false);
    /**
     * Zero stands for no known rate or size, as set when there is no primary device or no offered
     * buffer size.
     */
    private final ObservableValue<Double> sampleRate = new ObservableValue<> (0.0);
    private final ObservableValue<Integer> bufferSize = new ObservableValue<> (0);
    /**
     * Built by buildSettings and placed in the page by buildDeviceSettings; null before the page
     * is first built.
     */
    protected ActionInvoker inputControl;
    /** The output device control of the settings page. */
    protected ActionInvoker deviceControl;
    /**
     * The group last built, or null before any build and after handleCall7430.
     */
    private SettingsGroup settingsGroup;

    /**
     * Their listener sets sit in flagListeners at indexes 0 to 5 in this order: flag4638,
     * flag4639, flag5824, exclusiveMode, alwaysUseDefaultDevice, hasAudioClient3Interface.
     */
    boolean flag4638;
    boolean flag4639;
    boolean flag5824;
    boolean exclusiveMode;
    /**
     * Starts true to match alwaysUseDefaultDeviceSetting below, just as exclusiveMode starts false
     * along with its setting.
     */
    boolean alwaysUseDefaultDevice = true;
    boolean hasAudioClient3Interface;
    /**
     * One listener set per flag; changeFlag fires the set at the index it is given.
     */
    private final ListenerSet[] flagListeners = { new ListenerSet (), new ListenerSet (), new ListenerSet (), new ListenerSet (),
        new ListenerSet (), new ListenerSet () };
    /**
     * Page-side copies of three flags: stateSetting marks the host API as set up, and the other
     * two feed their flags through the listeners the constructor adds.
     */
    private final BooleanValue stateSetting = new BooleanValue (false);
    private final BooleanValue exclusiveModeSetting = new BooleanValue (false);
    private final BooleanValue alwaysUseDefaultDeviceSetting = new BooleanValue (true);

    protected AudioPreferencesBase ()
    {
        // The guard matters: setInputDevice assigns selectedInputDevice before setting
        // inputSelection, so if that set notifies this listener it sees the same device and does
        // not call setInputDevice again. Only a different device, such as a pick on the page, gets
        // through.
        inputSelection.addListener (device -> {
            if (device != selectedInputDevice) setInputDevice ((AudioDevice) device);
        });
        outputSelection.addListener (device -> {
            if (device != selectedOutputDevice) setOutputDevice ((AudioDevice) device);
        });
        // A toggle of these settings goes through setFlag, which records the change and hands it
        // to the descriptor.
        exclusiveModeSetting.addListener (this::setExclusiveMode);
        alwaysUseDefaultDeviceSetting.addListener (this::setAlwaysUseDefaultDevice);
    }

    /** Created through the descriptor, the host API is in its state at once. */
    @Override
    protected void onCreated ()
    {
        initializeState ();
    }

    protected void initializeState ()
    {
        // Until this runs stateSetting is false, and isConsistent stays false even after
        // afterCreate.
        stateSetting.set (true);
    }

    protected void afterCreate ()
    {
        created = true;
    }

    public boolean isConsistent ()
    {
        // True only after afterCreate has run and stateSetting was set, as initializeState does;
        // either step alone leaves it false.
        return created && stateSetting.get ();
    }

    public String getDisplayName ()
    {
        return displayName;
    }

    protected void setDisplayName (String displayName)
    {
        this.displayName = displayName;
    }

    protected abstract void initialize (String audioDriver);

    // --- the driver and its devices

    protected void selectDriver (String driver)
    {
        // Only records the driver; the device lists stay as they were until refreshDevices runs.
        driverName = driver;
    }

    /** Takes the selected driver's devices. */
    protected void updateDrivers ()
    {
        // Same as requestDeviceUpdate: both just run refreshDevices.
        refreshDevices ();
    }

    protected void requestDeviceUpdate ()
    {
        refreshDevices ();
    }

    public abstract void refreshSelectableDevices ();

    /**
     * Takes the devices the engine now reports for the driver, then loads the stored settings in
     * use on each side, so that the selections match the new devices.
     */
    protected void refreshDevices ()
    {
        inputDevices.clear ();
        outputDevices.clear ();
        // The boolean picks the side: true fills the input list, false the output list.
        for (EngineDevice device : Application.getInstance ().getAudioEngine ().getDevices (driverName, true))
            inputDevices.add (toDevice (device));
        for (EngineDevice device : Application.getInstance ().getAudioEngine ().getDevices (driverName, false))
            outputDevices.add (toDevice (device));
        // Each side gets its first ACTIVE setting, or null when none is active, so a selection
        // from before the refresh survives only if its setting is still the active one.
        loadInputSetting (activeSetting (inputSettings));
        loadOutputSetting (activeSetting (outputSettings));
        // Both sides are scheduled, whether or not their lists changed.
        scheduleInputRefresh ();
        scheduleOutputRefresh ();
    }

    private static AudioDevice toDevice (EngineDevice device)
    {
        // Built with the placeholder flag false, unlike AudioDevice.create, which makes a
        // placeholder for a stored device that no driver reports.
        return unnamed.AudioDevice.create (device.name (), device.id (), device.sampleRates (), device.bufferSizes (),
            device.channelCount (), false);
    }

    private static AudioDeviceSettings activeSetting (List<AudioDeviceSettings> settings)
    {
        // The first ACTIVE setting wins; a later one that is also ACTIVE is ignored here.
        for (AudioDeviceSettings setting : settings)
            if (setting.getState () == DeviceState.ACTIVE)
                return setting;
        return null;
    }

    public List<AudioDevice> getInputDevices ()
    {
        // A copy, so callers may change the returned list freely.
        return new ArrayList<> (inputDevices);
    }

    public List<AudioDevice> getOutputDevices ()
    {
        return new ArrayList<> (outputDevices);
    }

    protected void addInputDevice (AudioDevice device)
    {
        // Unlike refreshDevices, this adds one device without asking the engine, then schedules
        // the page refresh for that side.
        inputDevices.add (device);
        scheduleInputRefresh ();
    }

    protected void addOutputDevice (AudioDevice device)
    {
        outputDevices.add (device);
        scheduleOutputRefresh ();
    }

    protected int indexOfInputDevice (AudioDevice device)
    {
        // Uses equals, so the result is the index of the first equal device, or -1 when the device
        // is absent.
        return inputDevices.indexOf (device);
    }

    protected int indexOfOutputDevice (AudioDevice device)
    {
        return outputDevices.indexOf (device);
    }

    public abstract AudioDevice getPrimaryDevice ();

    public AudioDevice getInputDevice ()
    {
        return selectedInputDevice;
    }

    public AudioDevice getOutputDevice ()
    {
        return selectedOutputDevice;
    }

    public void setInputDevice (AudioDevice device)
    {
        // The field is assigned before the selection so the constructor's selection listener finds
        // them equal; a null device clears both the missing and the channel flag.
        selectedInputDevice = device;
        inputSelection.set (device);
        // Example: a placeholder from AudioDevice.create has a channel count of 0, so it sets
        // inputMissing to true and inputChannels to false, hiding the input channel section.
        inputMissing.set (device != null && device.isPlaceholder ());
        inputChannels.set (device != null && device.getChannelCount () > 0);
        // Hook for subclasses, called after all mirrors are updated.
        onInputDeviceSet (device);
    }

    public void setOutputDevice (AudioDevice device)
    {
        selectedOutputDevice = device;
        outputSelection.set (device);
        outputMissing.set (device != null && device.isPlaceholder ());
        outputChannels.set (device != null && device.getChannelCount () > 0);
        onOutputDeviceSet (device);
    }

    protected void onInputDeviceSet (AudioDevice device)
    {
    }

    protected void onOutputDeviceSet (AudioDevice device)
    {
    }

    /** The side's stored setting of the device becomes the one in use there; the others do not. */
    protected void applyDeviceSettings (AudioDevice device)
    {
        // The side is chosen by membership in the input list; a device in neither list is treated
        // as output.
        boolean input = inputDevices.contains (device);
        AudioDeviceSettings match = null;
        for (AudioDeviceSettings setting : input ? inputSettings : outputSettings)
        {
            // Example: settings with identifiers a, b, a and a device with id a leave the first
            // ACTIVE and the other two INACTIVE, since match is already set when the second a
            // comes. With no match every setting of that side becomes INACTIVE and its selected
            // setting becomes null.
            boolean used = match == null && setting.getIdentifier ().equals (device.getId ());
            setting.setState (used ? DeviceState.ACTIVE : DeviceState.INACTIVE);
            if (used) match = setting;
        }
        if (input) selectedInputSetting = match;
        else selectedOutputSetting = match;
    }

    /** What listens of that type: the first parent that is one. */
    protected Object getListener (Class type)
    {
        return findParent (type);
    }

    protected Object findParent (Class type)
    {
        Object parent = getParent ();
        // Example: with a parent chain of group then window and a window type, the walk skips the
        // group and returns the window; it stops with null at a parent that is neither of the type
        // nor a ChainContext.
        while (parent != null && !type.isInstance (parent))
            parent = parent instanceof ChainContext ? ((ChainContext) parent).getParent () : null;
        return parent;
    }

    @Override
    public void setParent (ChangeContext property, Object parent)
    {
        // Worked out before the superclass call, since afterwards getParent returns the new
        // parent; a first attach from no parent, or a repeat with the same parent, counts as not
        // moved.
        boolean moved = getParent () != null && getParent () != parent;
        super.setParent (property, parent);
        onParentChanged (moved);
    }

    protected void onParentChanged (boolean movedToDifferentParent)
    {
    }

    // --- the stored settings

    public List<AudioDeviceSettings> getInputSettings ()
    {
        return inputSettings;
    }

    public List<AudioDeviceSettings> getOutputSettings ()
    {
        return outputSettings;
    }

    protected void addInputSetting (AudioDeviceSettings setting)
    {
        inputSettings.add (setting);
    }

    protected void addOutputSetting (AudioDeviceSettings setting)
    {
        outputSettings.add (setting);
    }

    public AudioDeviceSettings getInputSetting ()
    {
        return selectedInputSetting;
    }

    public AudioDeviceSettings getOutputSetting ()
    {
        return selectedOutputSetting;
    }

    public void setInputSetting (AudioDeviceSettings setting)
    {
        // Sets the selection without changing any setting's state, unlike applyDeviceSettings;
        // validateState fails if the setting is not in the input list.
        selectedInputSetting = setting;
    }

    public void setOutputSetting (AudioDeviceSettings setting)
    {
        selectedOutputSetting = setting;
    }

    /** Takes the setting as the input side's; a subclass then selects its device. */
    protected void loadInputSetting (AudioDeviceSettings setting)
    {
        selectedInputSetting = setting;
    }

    protected void loadOutputSetting (AudioDeviceSettings setting)
    {
        selectedOutputSetting = setting;
    }

    protected abstract boolean containsInputSetting (AudioDevice device);

    public abstract void upsertInputSetting (String name, String identifier, DeviceState active, String driverName,
                                             String deviceName, String driverIdentifier);

    public abstract void upsertOutputSetting (String name, String identifier, DeviceState active, String driverName,
                                              String deviceName, String driverIdentifier);

    public abstract void updateSettingValue (String identifier, DeviceState active);

    public abstract void clearMissingDevices ();

    /** Runs after the stored settings were dropped, before they are reported again. */
    public void onSettingsReset ()
    {
    }

    /** The engine reports the stored settings: it drops them, reports each, then ends the report. */
    public void handleCall5670 ()
    {
        // Both lists and both selections are cleared together so validateState still holds
        // afterwards; the upserts that follow start from empty lists.
        inputSettings.clear ();
        outputSettings.clear ();
        selectedInputSetting = null;
        selectedOutputSetting = null;
        onSettingsReset ();
    }

    public void handleCall5671 (String name, String identifier, CallValue state, String driverName, String deviceName,
                                String driverIdentifier)
    {
        // The state must be a DeviceState, or the cast throws ClassCastException.
        upsertInputSetting (name, identifier, (DeviceState) state, driverName, deviceName, driverIdentifier);
    }

    public void handleCall5672 (String name, String identifier, CallValue state, String driverName, String deviceName,
                                String driverIdentifier)
    {
        // Output counterpart of handleCall5671, with the same cast.
        upsertOutputSetting (name, identifier, (DeviceState) state, driverName, deviceName, driverIdentifier);
    }

    public void handleCall5673 ()
    {
        clearMissingDevices ();
    }

    public void handleCall5676 (String identifier, CallValue state)
    {
        // Changes one stored setting's state by identifier; which side is searched is left to the
        // subclass.
        updateSettingValue (identifier, (DeviceState) state);
    }

    /** The settings page is shown: the devices are asked for again. */
    public void handleCall7428 (SettingsContext context)
    {
        // Only asks the subclass to refresh; settingsGroup is left as it is.
        refreshSelectableDevices ();
    }

    /** The settings page is closed: its rows are no longer rebuilt. */
    public void handleCall7430 (SettingsContext context)
    {
        // After this, getSettingsGroup returns null until the page is built again.
        settingsGroup = null;
    }

    /** Builds the host API's rows of the settings page. */
    public SettingsGroup handleCall10000 (SettingsContext context)
    {
        // A new group on every call; buildSettings also makes it the one getSettingsGroup returns.
        SettingsGroup group = SettingsGroup.create ();
        buildSettings (context, group);
        return group;
    }

    public void validateState () throws InvariantFailedException
    {
        // Null selections pass; a non-null one must be in its own side's list, compared with
        // equals. Example: right after handleCall5670 both are null and the check passes.
        if (selectedInputSetting != null && !inputSettings.contains (selectedInputSetting)
            || selectedOutputSetting != null && !outputSettings.contains (selectedOutputSetting))
            throw new InvariantFailedException ("a selected setting is not among the stored ones");
    }

    /** Reads the stored preferences. */
    public void readFrom (DocumentReader reader)
    throws InvalidDocumentException, InvalidMetaDataValueException, MissingMetaDataValueException, IOException
    {
        read (reader);
    }

    // --- sample rates and buffer sizes

    protected abstract ValueCollection getSampleRates (AudioDevice device);

    public abstract ValueCollection getBufferSizes (AudioDevice device);

    protected void notifySampleRatesChanged ()
    {
        // Both notifications go to the collections of the primary device, not of the input device.
        getSampleRates (getPrimaryDevice ()).fireChanged ();
    }

    protected void notifyBufferSizesChanged ()
    {
        getBufferSizes (getPrimaryDevice ()).fireChanged ();
    }

    /** The rate in use: the output device's. */
    protected void updateSampleRate ()
    {
        // With no primary device the rate is 0.0.
        sampleRate.set (getPrimaryDevice () != null ? getPrimaryDevice ().getSampleRate () : 0.0);
    }

    /** The buffer size in use: the smallest offered one. */
    protected void updateBufferSize ()
    {
        ValueCollection sizes = getBufferSizes (getPrimaryDevice ());
        // Takes the value at index 0 of the collection, or 0 when it is empty; for example, sizes
        // 128 and 256 in that order give 128.
        bufferSize.set (sizes.size () > 0 ? (Integer) sizes.valueAt (0) : 0);
    }

    public ObservableValue<Double> getSampleRate ()
    {
        return sampleRate;
    }

    // --- the audio page

    public abstract void scheduleInputRefresh ();

    public abstract void scheduleOutputRefresh ();

    /** The input devices offered, as last refreshed. */
    public ObservableValue<List<AudioDevice>> inputDeviceChoices ()
    {
        return inputChoices;
    }

    public ObservableValue<List<AudioDevice>> outputDeviceChoices ()
    {
        return outputChoices;
    }

    public Selection inputDeviceValue ()
    {
        return inputSelection;
    }

    public Selection outputDeviceValue ()
    {
        return outputSelection;
    }

    /** Holds while the selected input device is a placeholder. */
    public BooleanValue inputDeviceMissing ()
    {
        return inputMissing;
    }

    public BooleanValue outputDeviceMissing ()
    {
        return outputMissing;
    }

    public BooleanValue hasInputChannels ()
    {
        return inputChannels;
    }

    public BooleanValue hasOutputChannels ()
    {
        return outputChannels;
    }

    protected DeviceChooser createDeviceChooser (ObservableValue<List<AudioDevice>> choices, Selection value, boolean input)
    {
        return new DeviceChooser (choices, value);
    }

    protected void addDeviceRow (Panel panel, String key, UiComponent control)
    {
        // Each control gets its own row panel, whose text is the localized key.
        Panel row = Panel.create ();
        row.setText (Localization.lookup (key));
        row.add (control);
        panel.add (row);
    }

    /** A section for the channels of one side, shown while that side has channels. */
    protected UiComponent createChannelSection (BooleanValue hasChannels, boolean input)
    {
        Panel section = Panel.create ();
        section.setText (Localization.lookup (input ? "preferences.audio.input_channels" : "preferences.audio.output_channels"));
        // Visibility follows hasChannels, so the section shows and hides as setInputDevice or
        // setOutputDevice updates that flag.
        section.visibleProperty ().bindTo (hasChannels);
        return section;
    }

    public abstract void addDeviceWarnings (Panel appendTo);

    protected abstract UiComponent createSerializedState ();

    public abstract UiComponent createSerializer ();

    // --- the settings page

    public SettingsGroup getSettingsGroup ()
    {
        return settingsGroup;
    }

    protected void buildSettings (SettingsContext context, SettingsGroup group)
    {
        // The controls must exist before buildDeviceSettings reads them, and the group is stored
        // before that build so getSettingsGroup already returns it.
        inputControl = createInputDeviceControl (context);
        deviceControl = createOutputDeviceControl (context);
        settingsGroup = group;
        buildDeviceSettings (group);
    }

    public void buildDeviceSettings (SettingsGroup group)
    {
        // Input row first, then output; a subclass can override this to add rows around them.
        addRow (group, "preferences.audio.input_device", inputControl);
        addRow (group, "preferences.audio.output_device", deviceControl);
    }

    protected ActionInvoker createInputDeviceControl (SettingsContext context)
    {
        // Wraps a chooser bound to the input choices and selection, so a pick on the page reaches
        // setInputDevice through the constructor's selection listener.
        ActionInvoker control = new ActionInvoker ();
        control.add (createDeviceChooser (inputChoices, inputSelection, true));
        return control;
    }

    protected ActionInvoker createOutputDeviceControl (SettingsContext context)
    {
        ActionInvoker control = new ActionInvoker ();
        // Same as the input control, bound to the output choices and selection.
        control.add (createDeviceChooser (outputChoices, outputSelection, false));
        return control;
    }

    /** Adds a row: its label's text (none for a null key) and the control. */
    protected void addRow (SettingsGroup group, String key, UiComponent control)
    {
        UiComponent row = new UiComponent ();
        row.setText (key != null ? Localization.lookup (key) : null);
        row.add (control);
        group.add (row);
    }

    protected void runLater (Runnable task)
    {
        // Defers the task to the end of the current event instead of running it now.
        Application.getInstance ().runAtEndOfCurrentEvent (task);
    }

    // --- the flags

    public BooleanValue getStateSetting ()
    {
        return stateSetting;
    }

    public BooleanValue getExclusiveModeSetting ()
    {
        return exclusiveModeSetting;
    }

    public BooleanValue getAlwaysUseDefaultDeviceSetting ()
    {
        return alwaysUseDefaultDeviceSetting;
    }

    /** Records the change where the descriptor names the flag, then stores it and tells its listeners. */
    private void setFlag (int id, boolean old, boolean value)
    {
        // Returns at once when nothing changes, so no change is recorded and the descriptor is not
        // called.
        if (old == value) return;
        // The change is recorded only when the descriptor has a property for the id; the value is
        // handed on either way.
        Property property = WasapiHostApi.INSTANCE.getProperty (id);
        if (property != null) recordChange (property, this, value);
        WasapiHostApi.INSTANCE.changeBooleanValue (this, id, value);
    }

    private void changeFlag (int index, int id, boolean old, boolean value)
    {
        // Same no-change guard as setFlag: an equal value fires no listener.
        if (old == value) return;
        // The cast means only a WasapiAudioHostApi can change a flag this way; the field itself is
        // written through the descriptor, not by this method.
        WasapiHostApi.INSTANCE.setBooleanField ((WasapiAudioHostApi) this, id, value);
        // Keeps the page settings in step for the two flags that have one; 4859 and 5888 are the
        // ids passed by changeExclusiveMode and changeAlwaysUseDefaultDevice.
        if (id == 4859) exclusiveModeSetting.set (value);
        if (id == 5888) alwaysUseDefaultDeviceSetting.set (value);
        // Listeners get the property, then the new value, then the old one; the index must match
        // the flag's id, 0 to 5 in the order of the accessors below.
        flagListeners[index].fireValueChanged (WasapiHostApi.INSTANCE.getProperty (id), value, old);
    }

    public boolean isFlag4638 () { return flag4638; }
    /**
     * The first three flags change only through changeFlag, have no setFlag path, and have no page
     * setting to mirror.
     */
    public void setFlag4638 (boolean value) { changeFlag (0, 4638, flag4638, value); }
    public void addFlag4638Listener (ValueListener listener) { flagListeners[0].addListener (listener); }
    public void removeFlag4638Listener (ValueListener listener) { flagListeners[0].removeListener (listener); }

    public boolean isFlag4639 () { return flag4639; }
    public void setFlag4639 (boolean value) { changeFlag (1, 4639, flag4639, value); }
    public void addFlag4639Listener (ValueListener listener) { flagListeners[1].addListener (listener); }
    public void removeFlag4639Listener (ValueListener listener) { flagListeners[1].removeListener (listener); }

    public boolean isFlag5824 () { return flag5824; }
    public void setFlag5824 (boolean value) { changeFlag (2, 5824, flag5824, value); }
    public void addFlag5824Listener (ValueListener listener) { flagListeners[2].addListener (listener); }
    public void removeFlag5824Listener (ValueListener listener) { flagListeners[2].removeListener (listener); }

    public boolean isExclusiveMode () { return exclusiveMode; }
    /**
     * setExclusiveMode records the value and hands it to the descriptor, while changeExclusiveMode
     * stores it and tells the listeners; both skip an unchanged value.
     */
    public void setExclusiveMode (boolean value) { setFlag (4859, exclusiveMode, value); }
    public void changeExclusiveMode (boolean value) { changeFlag (3, 4859, exclusiveMode, value); }
    public void addExclusiveModeListener (ValueListener listener) { flagListeners[3].addListener (listener); }
    public void removeExclusiveModeListener (ValueListener listener) { flagListeners[3].removeListener (listener); }

    public boolean isAlwaysUseDefaultDevice () { return alwaysUseDefaultDevice; }
    /**
     * As with exclusive mode, index 4 and id 5888 must agree between both paths and the listener
     * methods.
     */
    public void setAlwaysUseDefaultDevice (boolean value) { setFlag (5888, alwaysUseDefaultDevice, value); }
    public void changeAlwaysUseDefaultDevice (boolean value) { changeFlag (4, 5888, alwaysUseDefaultDevice, value); }
    public void addAlwaysUseDefaultDeviceListener (ValueListener listener) { flagListeners[4].addListener (listener); }
    public void removeAlwaysUseDefaultDeviceListener (ValueListener listener) { flagListeners[4].removeListener (listener); }

    public boolean getHasAudioClient3Interface () { return hasAudioClient3Interface; }
    /**
     * This flag has no page setting, so changeFlag updates no BooleanValue for its id 5928.
     */
    public void setHasAudioClient3Interface (boolean value) { setFlag (5928, hasAudioClient3Interface, value); }
    public void changeHasAudioClient3Interface (boolean value) { changeFlag (5, 5928, hasAudioClient3Interface, value); }
    public void addHasAudioClient3InterfaceListener (ValueListener listener) { flagListeners[5].addListener (listener); }
    public void removeHasAudioClient3InterfaceListener (ValueListener listener) { flagListeners[5].removeListener (listener); }
}
