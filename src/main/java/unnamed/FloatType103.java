package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType103 extends TypeDescriptor
{
	public static final FloatType103 INSTANCE = new FloatType103();

	private FloatType103()
	{
		super("FloatType103", 0);
	}
}
