/*
 * Registers the launch quantization enum as a field type. Its choices are the LaunchQuantization
 * constants, and applying a value hands it to that constant's applyTo.
 */
package unnamed;

public class LaunchQuantizationWidget
        extends EnumFieldType
{

    public static final LaunchQuantizationWidget INSTANCE = new LaunchQuantizationWidget();

    private LaunchQuantizationWidget()
    {
        super("launch_quantization", 929);
    }



    public LaunchQuantization[] getValues()
    {
        // Enum values() returns a new array on each call, so callers may change the array without
        // affecting later calls.
        return LaunchQuantization.values();
    }

    @Override
    protected void apply(EnumFieldValue widget)
    {
        ((LaunchQuantization)widget.getValue()).applyTo(widget);
    }

    @Override
    public com.drarovan.ramona.core.EnumChoice[] getParams()
    {
        // The array can be returned as EnumChoice[] only because LaunchQuantization is a subtype
        // of EnumChoice.
        return getValues();
    }

}
