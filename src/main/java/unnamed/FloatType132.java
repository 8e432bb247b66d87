package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType132 extends TypeDescriptor
{
	public static final FloatType132 INSTANCE = new FloatType132();

	private FloatType132()
	{
		super("FloatType132", 0);
	}
}
