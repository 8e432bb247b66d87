package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType042 extends TypeDescriptor
{
	public static final FloatType042 INSTANCE = new FloatType042();

	private FloatType042()
	{
		super("FloatType042", 0);
	}
}
