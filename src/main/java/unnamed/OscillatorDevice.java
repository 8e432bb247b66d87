/*
 * Defines an oscillator device built only through the static factory, which runs base setup and
 * parameter building, then completion, and asserts the result is valid. Its parameter declaration
 * registers audio-rate inputs sized by the quadVoices flag, scalar and bounded integer controls,
 * and one output of the same width. Activation changes go to the base class and are followed by a
 * state refresh.
 */
package unnamed;

public class OscillatorDevice extends DeviceBase implements Modulatable {

    /**
     * Construction must go through here: the constructor is protected and does no setup, and
     * finishInitialization has to follow initialize. The validity check runs only when assertions
     * are enabled.
     */
    public static OscillatorDevice create() {
        OscillatorDevice device = new OscillatorDevice();
        device.initialize();
        device.finishInitialization();
        assert Validator.isValid(device.getValidationState());
        return device;
    }

    protected OscillatorDevice() {
    }

    protected final void initialize() {
        super.initializeBase();
        buildParameters();
    }

    @Override
    protected void declareParameters() {
        // two channels, four times as many when quadVoices is set
        final ParamType stereoAudioType = ParamTypeFactory.forChannels(2 * (quadVoices ? 4 : 1));
        addInput( ParameterFactory.input( "TableIndex", stereoAudioType ));
        addInput( ParameterFactory.input( "Freq", stereoAudioType ));
        addInput( ParameterFactory.input( "Phase", stereoAudioType ));
        addInput( IntParameterFactory.create( "Ratio Nominator", RangeFactory.create( -100, 100, 0 )));
        addInput( IntParameterFactory.create( "Ratio Denominator", RangeFactory.create( -100, 100, 0)));
        addInput( ParameterFactory.input( "Pitch Offset", ParamType.SCALAR ));
        addInput( DetuneParameterFactory.create( "Detune Stereo" ));
        addInput( ParameterFactory.input( "Detune HZ", ParamType.SCALAR ));
        addInput( ParameterFactory.input( "Trigger", stereoAudioType ));
        addInput( ParameterFactory.input( "FreqSpread", ParamType.SCALAR ));
        addInput( ParameterFactory.input( "FreqSpreadBias", ParamType.SCALAR ));
        addInput( ParameterFactory.input( "FreqSpreadBias2", ParamType.SCALAR ));
        addInput( IntParameterFactory.create( "HarmSpread", RangeFactory.create( 0, 14, 7 ) ));
        addInput( IntParameterFactory.create( "HarmSpread2", RangeFactory.create( 0, 14, 7 ) ));
        addInput( ParameterFactory.input( "Width", ParamType.SCALAR ));
        addOutput( ParameterFactory.output( "Out", stereoAudioType ));
    }

    @Override
    protected void setActive( boolean on ) {
        super.setActive( on );
        // The refresh runs only after the base class has handled the change.
        refreshState();
    }
}
