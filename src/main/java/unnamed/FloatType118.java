package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType118 extends TypeDescriptor
{
	public static final FloatType118 INSTANCE = new FloatType118();

	private FloatType118()
	{
		super("FloatType118", 0);
	}
}
