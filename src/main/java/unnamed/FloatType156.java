package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType156 extends TypeDescriptor
{
	public static final FloatType156 INSTANCE = new FloatType156();

	private FloatType156()
	{
		super("FloatType156", 0);
	}
}
