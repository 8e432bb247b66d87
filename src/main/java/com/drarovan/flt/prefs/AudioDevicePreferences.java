/*
 * Keeps an audio preference model's chosen input and output devices in step with the stored
 * per-device settings and with the devices currently present. Loading a setting looks up its
 * identifier among the available devices. If the lookup fails, it inserts a placeholder device
 * built from the setting's name and identifier, and selects that. Selecting a device applies its
 * settings, rebuilds the sample rates and buffer sizes the two devices share, and notifies a
 * registered DeviceChangeListener. The class also builds the device choosers, warning labels and
 * channel sections for a preferences panel, and it defers input and output refreshes to the end of
 * the current application event.
 */
package com.drarovan.flt.prefs;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.flt.app.Application;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;

import java.io.IOException;
import java.util.List;

import unnamed.ActionButton;
import unnamed.Bindings;
import unnamed.UiComponent;
import unnamed.DeviceChooser;
import unnamed.AudioDeviceModel;
import unnamed.Diagnostics;
import unnamed.Localization;
import unnamed.Panel;
import unnamed.Selection;
import unnamed.StatusLabel;
import unnamed.Theme;
import unnamed.ValueCollection;
import unnamed.ValueList;

/**
 * The output device doubles as the primary device, so output-side checks go through
 * getPrimaryDevice().
 */
public abstract class AudioDevicePreferences extends AudioPreferencesBase implements AudioDeviceModel
{
    protected
    AudioDevicePreferences()
    {
    }


    /**
     * The driver is selected in the superclass first so that updateDrivers runs against the new
     * driver.
     */
    protected final void
    initialize( String audioDriver )
    {
        super.selectDriver( audioDriver );
        updateDrivers();
    }


    @Override
    public void
    readFrom( DocumentReader reader )
    throws CannotConvertTypeException, InvalidClassIdentifierException, InvalidDocumentException,
    InvalidPropertyIdentifierException, InvalidUUIDException, InvalidCharInStringException,
    UnknownStringEncodingException, UnknownTypeIdentifierException, DocumentConversionException,
    IncorrectMaginNumberException, InvalidDocumentVersionException, InvalidFileHeaderException,
    InvalidMetaDataClassNameException, InvalidMetaDataValueException, MissingMetaDataValueException,
    UnknownSerializationFormatException, UnnamedMetaValueException, UnsupportedFileFormatVersionException,
    InvalidItemFoundInObjectListException, ScannerException, UnexpectedIdentifierException, UnexpectedTokenException,
    com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException, CannotReadAbstractObjectException,
    CouldNotReadRelationshipItemException, ExpectedStringToObjectMapForPerDisplayRelationshipException,
    InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException, NullValueNotAllowedException,
    StringTooLongException, StringTooShortException, UnexpectedObjectTypeException, UnknownClassIDException,
    UnknownClassNameException, UnknownEnumValueException,
    com.drarovan.ramona.serial.ValueOutOfRangeException, IOException
    {
        // The base read restores the stored settings before the input is checked for availability
        // below.
        super.readFrom( reader );
        onDocumentLoaded();

        // isInputAvailable returns true here, but when an override reports false, any input
        // setting and device just read are dropped rather than kept unused.
        if( !isInputAvailable() )
        {
            setInputSetting( null );
            setInputDevice( null );
        }
    }


    /**
     * Does nothing; it is invoked after each document read.
     */
    private void
    onDocumentLoaded()
    {
    }


    @Override
    public AudioDevice
    getPrimaryDevice()
    {
        return selectedOutputDevice;
    }


    /**
     * Only logs and forwards to requestDeviceUpdate; the list of devices is not changed here.
     */
    @Override
    public void
    refreshSelectableDevices()
    {
        Diagnostics.LOG.debug( "Asking engine to update selectable devices ..." );
        requestDeviceUpdate();
    }


    /**
     * After the superclass stores the setting, the input device is resolved from it: a null
     * setting clears the device, a known identifier selects the matching device, and anything else
     * gets a placeholder device. For example, a stored identifier that is absent from
     * getInputDevices() produces a new device with that setting's name and identifier.
     */
    @Override
    protected void
    loadInputSetting( AudioDeviceSettings setting )
    {
        super.loadInputSetting( setting );
        if( selectedInputSetting == null )
        {
            setInputDevice( null );
            return;
        }

        List<AudioDevice> availableDevices = getInputDevices();

        for( AudioDevice device : availableDevices )
        {
            // The first device whose id equals the setting's identifier wins, so duplicate ids
            // resolve to the earliest in the list.
            if( device.getId().equals( selectedInputSetting.getIdentifier() ) )
            {
                setInputDevice( device );
                return;
            }
        }

        // The stored device is not currently available, so add a placeholder for it
        AudioDevice settingsDevice = createInputDevice( selectedInputSetting.getName(), selectedInputSetting.getIdentifier() );
        // The placeholder is added before it is selected because onInputDeviceSet asserts that the
        // selected device is in the input list.
        addInputDevice( settingsDevice );
        setInputDevice( settingsDevice );
    }


    /**
     * Output counterpart of loadInputSetting, resolving against getOutputDevices().
     */
    @Override
    protected void
    loadOutputSetting( AudioDeviceSettings setting )
    {
        super.loadOutputSetting( setting );
        if( selectedOutputSetting == null )
        {
            setOutputDevice( null );
            return;
        }

        List<AudioDevice> availableDevices = getOutputDevices();
        for( AudioDevice device : availableDevices )
        {
            if( device.getId().equals( selectedOutputSetting.getIdentifier() ) )
            {
                setOutputDevice( device );
                return;
            }
        }

        // The stored device is not currently available, so add a placeholder for it
        AudioDevice settingsDevice = createOutputDevice( selectedOutputSetting.getName(), selectedOutputSetting.getIdentifier() );
        // Adding first keeps the assertion in onOutputDeviceSet satisfied for the placeholder.
        addOutputDevice( settingsDevice );
        setOutputDevice( settingsDevice );
    }


    /**
     * Overridable factory for input devices; both loadInputSetting's placeholder path and any
     * subclass variant go through here.
     */
    protected AudioDevice
    createInputDevice( String name, String identifier )
    {
        return AudioDevice.create( name, identifier );
    }


    /**
     * Overridable factory for output devices, used for the output placeholder.
     */
    protected AudioDevice
    createOutputDevice( String name, String identifier )
    {
        return AudioDevice.create( name, identifier );
    }


    /**
     * Reacts to a new input selection in a fixed order: the superclass records it, the device's
     * settings are applied, the shared rates and sizes are rebuilt, and then the listener is told.
     * A null device skips only the settings step.
     */
    @Override
    protected void
    onInputDeviceSet( AudioDevice device )
    {
        super.onInputDeviceSet( device );
        assert Diagnostics.check( selectedInputDevice != null ? indexOfInputDevice( selectedInputDevice ) >= 0 : true );

        if( selectedInputDevice != null )
        {
            applyDeviceSettings( selectedInputDevice );
        }

        // Runs even when the device is null, so the shared lists fall back to the output device's
        // values alone.
        resetInputState();
        // The listener is optional; when none is registered for DeviceChangeListener, no
        // notification is sent.
        DeviceChangeListener readyListener = (DeviceChangeListener) getListener( DeviceChangeListener.class );
        if( readyListener != null )
        {
            readyListener.inputDeviceChanged();
        }
    }


    /**
     * Mirrors onInputDeviceSet for the output side and calls outputDeviceChanged on the listener.
     */
    @Override
    protected void
    onOutputDeviceSet( AudioDevice device )
    {
        super.onOutputDeviceSet( device );
        assert Diagnostics.check( selectedOutputDevice != null ? indexOfOutputDevice( selectedOutputDevice ) >= 0 : true );

        if( selectedOutputDevice != null )
        {
            applyDeviceSettings( selectedOutputDevice );
        }

        resetOutputState();
        DeviceChangeListener readyListener = (DeviceChangeListener) getListener( DeviceChangeListener.class );
        if( readyListener != null )
        {
            readyListener.outputDeviceChanged();
        }
    }


    /**
     * Any change of device can narrow or widen the intersection, so both shared lists are rebuilt.
     */
    private void
    resetInputState()
    {
        updateCommonSampleRates();
        updateCommonBufferSizes();
    }


    private void
    resetOutputState()
    {
        updateCommonSampleRates();
        updateCommonBufferSizes();
    }


    /**
     * Does nothing.
     */
    public void
    onSettingsReset()
    {
    }


    /**
     * Updates every field of the first input setting whose identifier matches and returns. When
     * nothing matches, it appends a new setting instead. The new setting is also selected when no
     * input setting is selected and the current input device has that identifier. For example, if
     * device "A" is selected with no setting, upserting "A" creates and selects its setting.
     */
    public void
    upsertInputSetting( String name, String identifier, DeviceState active, String driverName, String deviceName,
                        String driverIdentifier )
    {
        for( AudioDeviceSettings setting : getInputSettings() )
        {
            if( setting.getIdentifier().equals( identifier ) )
            {
                setting.setName( name );
                setting.setState( active );
                setting.setDriverName( driverName );
                setting.setDeviceName( deviceName );
                setting.setDriverIdentifier( driverIdentifier );
                return;
            }
        }

        AudioDeviceSettings newSetting = AudioDeviceSettings.create( name, identifier, active, driverName, deviceName, driverIdentifier );
        addInputSetting( newSetting );

        // The identifier must be non-null here, since equals is called on it.
        if( getInputSetting() == null && getInputDevice() != null && identifier.equals( getInputDevice().getId() ) )
        {
            setInputSetting( newSetting );
        }
    }


    /**
     * Output counterpart of upsertInputSetting, matching the new setting against the primary
     * device's id.
     */
    public void
    upsertOutputSetting( String name, String identifier, DeviceState active, String driverName, String deviceName,
                         String driverIdentifier )
    {
        for( AudioDeviceSettings setting : getOutputSettings() )
        {
            if( setting.getIdentifier().equals( identifier ) )
            {
                setting.setName( name );
                setting.setState( active );
                setting.setDriverName( driverName );
                setting.setDeviceName( deviceName );
                setting.setDriverIdentifier( driverIdentifier );
                return;
            }
        }

        AudioDeviceSettings newSetting = AudioDeviceSettings.create( name, identifier, active, driverName, deviceName, driverIdentifier );
        addOutputSetting( newSetting );

        if( getOutputSetting() == null && getPrimaryDevice() != null && identifier.equals( getPrimaryDevice().getId() ) )
        {
            setOutputSetting( newSetting );
        }
    }


    /**
     * Clears a selected device that has no selected setting behind it, for the input and the
     * primary device independently.
     */
    public void
    clearMissingDevices()
    {
        if( getInputSetting() == null && getInputDevice() != null )
        {
            setInputDevice( null );
        }

        if( getOutputSetting() == null && getPrimaryDevice() != null )
        {
            setOutputDevice( null );
        }
    }


    /**
     * Unlike the upsert methods, this changes the state of every matching setting, not just the
     * first. Each side is touched only while a device is selected on that side.
     */
    @Override
    public void
    updateSettingValue( String identifier, DeviceState active )
    {
        if( selectedInputDevice != null )
        {
            for( AudioDeviceSettings setting : getInputSettings() )
            {
                if( setting.getIdentifier().equals( identifier ) )
                {
                    setting.setState( active );
                }
            }
        }

        if( selectedOutputDevice != null )
        {
            for( AudioDeviceSettings setting : getOutputSettings() )
            {
                if( setting.getIdentifier().equals( identifier ) )
                {
                    setting.setState( active );
                }
            }
        }
    }


    /**
     * Matches the device's id against the identifiers of the input settings; an empty settings
     * list yields false.
     */
    @Override
    protected boolean
    containsInputSetting( AudioDevice device )
    {
        String deviceID = device.getId();
        for( AudioDeviceSettings setting : getInputSettings() )
        {
            if( setting.getIdentifier().equals( deviceID ) )
            {
                return true;
            }
        }

        return false;
    }


    /**
     * Appends the input chooser row and its warning only when input is available, while the output
     * row and warning are always added. Each warning's visibility is bound to the matching
     * missing-device property, so it shows and hides without further calls.
     */
    @Override
    public void
    addDeviceWarnings( Panel appendTo )
    {
        Theme paths = appendTo.getTheme();

        if( isInputAvailable() )
        {
            // Assigns the field, so a second call replaces the chooser kept from an earlier panel.
            inputDevice = createDeviceChooser( inputDeviceChoices(), inputDeviceValue(), true );

            addDeviceRow( appendTo, "preferences.audio.input_device", inputDevice );

            StatusLabel issue = StatusLabel.fromKey( "preferences.audio.input_device_missing" );
            issue.setStyle( paths.warningStyle() );
            Bindings.bind( issue.visibleProperty(), inputDeviceMissing() );
            appendTo.add( issue );

            // getDefaultSelection returns null here, which leaves the chooser's own selection
            // untouched.
            Selection suggestion = getDefaultSelection();
            if( suggestion != null )
            {
                DeviceChooser.select( inputDevice.selection(), suggestion );
            }
        }

        outputDevice = createDeviceChooser( outputDeviceChoices(), outputDeviceValue(), false );

        addDeviceRow( appendTo, "preferences.audio.output_device", outputDevice );

        StatusLabel issue = StatusLabel.fromText( Localization.lookup( "preferences.audio.output_device_missing" ) );
        issue.setStyle( paths.warningStyle() );
        Bindings.bind( issue.visibleProperty(), outputDeviceMissing() );
        appendTo.add( issue );
    }


    /**
     * Builds a panel with the input channel section first and the output section second.
     */
    @Override
    protected UiComponent
    createSerializedState()
    {
        Panel appendTo = Panel.create();
        appendTo.add( createChannelSection( hasInputChannels(), true ) );
        appendTo.add( createChannelSection( hasOutputChannels(), false ) );
        return appendTo;
    }


    @Override
    public UiComponent
    createSerializer()
    {
        // The button's action is bound to this model, and the button is enabled only while
        // hasOutputChannels holds.
        ActionButton appendTo = ActionButton.create();
        appendTo.setAction( new ButtonAction( this ) );
        Bindings.bind( appendTo.enabledProperty(), hasOutputChannels() );
        return appendTo;
    }


    /**
     * Returns true here; an override returning false hides the input controls and clears input
     * state in readFrom.
     */
    public boolean
    isInputAvailable()
    {
        return true;
    }


    /**
     * Null means no preselection in the input chooser.
     */
    protected Selection
    getDefaultSelection()
    {
        return null;
    }


    /**
     * The flag is set before the task is queued, so further calls queue nothing while it stays
     * set. This method never clears it.
     */
    @Override
    public void
    scheduleInputRefresh()
    {
        if( !inputQueued )
        {
            inputQueued = true;
            Application.getInstance()
                    .runAtEndOfCurrentEvent(
                            new InputRefreshTask( this )
                    );
        }
    }


    /**
     * Same single-queue guard as scheduleInputRefresh, using outputQueued.
     */
    @Override
    public void
    scheduleOutputRefresh()
    {
        if( !outputQueued )
        {
            outputQueued = true;
            Application.getInstance()
                    .runAtEndOfCurrentEvent(
                            new OutputRefreshTask( this )
                    );
        }
    }


    /**
     * Rebuilds the shared sample-rate list from scratch. With both devices, it keeps the primary's
     * rates that the input also lists, in the primary's order. For example, [44100, 48000, 96000]
     * and [48000, 96000] give [48000, 96000]. With one device it copies that device's rates, and
     * with none the list stays empty.
     */
    private void
    updateCommonSampleRates()
    {
        commonSampleRates.clear();
        AudioDevice primary = getPrimaryDevice();
        AudioDevice input = getInputDevice();

        // With both devices present, only the sample rates supported by both are offered
        if( input != null && primary != null )
        {
            List<Double> primarySampleRates = primary.supportedSampleRates().getValue();
            List<Double> inputRates = input.supportedSampleRates().getValue();
            for( Double sampleRate : primarySampleRates )
            {
                // contains compares by equals, so rates must match exactly as Double values.
                if( inputRates.contains( sampleRate ) )
                {
                    commonSampleRates.add( sampleRate );
                }
            }
        }
        else if( primary != null )
        {
            commonSampleRates.addAll( primary.supportedSampleRates()
                    .getValue() );
        }
        else if( input != null )
        {
            commonSampleRates.addAll( input.supportedSampleRates()
                    .getValue() );
        }

        // If the primary's current rate is outside the shared list, it moves to the list's first
        // entry. In the example above, 44100 becomes 48000. Only the primary device is adjusted,
        // and an empty list leaves its rate unchanged.
        if( !commonSampleRates.isEmpty() && primary != null && !commonSampleRates.contains( primary.getSampleRate() ) )
        {
            primary.setSampleRate( ( (Double) commonSampleRates.valueAt( 0 ) ).doubleValue() );
        }

        // Listeners hear about the new list before updateSampleRate runs.
        notifySampleRatesChanged();
        updateSampleRate();
    }


    /**
     * Same intersection rule as updateCommonSampleRates, but the primary's current buffer size is
     * not adjusted here; updateBufferSize runs after the change notice.
     */
    private void
    updateCommonBufferSizes()
    {
        commonBufferSizes.clear();
        AudioDevice primary = getPrimaryDevice();
        AudioDevice input = getInputDevice();

        // With both devices present, only the buffer sizes supported by both are offered
        if( primary != null && input != null )
        {
            List<Integer> primaryBufferSizes = primary.supportedBufferSizes()
                    .getValue();
            List<Integer> inputBufferSizes = input.supportedBufferSizes()
                    .getValue();
            for( Integer bufferSize : primaryBufferSizes )
            {
                if( inputBufferSizes.contains( bufferSize ) )
                {
                    commonBufferSizes.add( bufferSize );
                }
            }
        }
        else if( primary != null )
        {
            commonBufferSizes.addAll( primary.supportedBufferSizes()
                    .getValue() );
        }
        else if( input != null )
        {
            commonBufferSizes.addAll( input.supportedBufferSizes()
                    .getValue() );
        }

        notifyBufferSizesChanged();
        updateBufferSize();
    }


    /**
     * Ignores the device and returns the shared list itself, so later rebuilds change what a
     * caller already holds.
     */
    @Override
    protected ValueCollection
    getSampleRates( AudioDevice device )
    {
        return commonSampleRates;
    }


    /**
     * Also ignores the device and returns the live shared buffer-size list.
     */
    @Override
    public ValueCollection
    getBufferSizes( AudioDevice device )
    {
        return commonBufferSizes;
    }


    /**
     * Adds to the superclass checks the rule that any selected device must be present in its own
     * device list.
     */
    @Override
    public void
    validateState()
    throws InvariantFailedException
    {
        super.validateState();

        assert Diagnostics.check( selectedInputDevice != null ? indexOfInputDevice( selectedInputDevice ) >= 0 : true );
        assert Diagnostics.check( selectedOutputDevice != null ? indexOfOutputDevice( selectedOutputDevice ) >= 0 : true );
    }


    /**
     * Null until addDeviceWarnings runs with input available.
     */
    protected DeviceChooser inputDevice;
    /**
     * Set on every addDeviceWarnings call.
     */
    protected DeviceChooser outputDevice;
    /**
     * Rebuilt by updateCommonSampleRates and handed out by getSampleRates.
     */
    ValueList commonSampleRates = new ValueList();
    ValueList commonBufferSizes = new ValueList();
    /**
     * Set when an input refresh task is queued.
     */
    boolean inputQueued;
    boolean outputQueued;
}
