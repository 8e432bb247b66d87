package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType046 extends TypeDescriptor
{
	public static final FloatType046 INSTANCE = new FloatType046();

	private FloatType046()
	{
		super("FloatType046", 0);
	}
}
