package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType111 extends TypeDescriptor
{
	public static final FloatType111 INSTANCE = new FloatType111();

	private FloatType111()
	{
		super("FloatType111", 0);
	}
}
