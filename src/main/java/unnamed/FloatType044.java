package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType044 extends TypeDescriptor
{
	public static final FloatType044 INSTANCE = new FloatType044();

	private FloatType044()
	{
		super("FloatType044", 0);
	}
}
