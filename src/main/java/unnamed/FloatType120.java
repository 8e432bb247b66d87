package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType120 extends TypeDescriptor
{
	public static final FloatType120 INSTANCE = new FloatType120();

	private FloatType120()
	{
		super("FloatType120", 0);
	}
}
