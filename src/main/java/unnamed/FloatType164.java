package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType164 extends TypeDescriptor
{
	public static final FloatType164 INSTANCE = new FloatType164();

	private FloatType164()
	{
		super("FloatType164", 0);
	}
}
