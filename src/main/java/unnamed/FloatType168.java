package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType168 extends TypeDescriptor
{
	public static final FloatType168 INSTANCE = new FloatType168();

	private FloatType168()
	{
		super("FloatType168", 0);
	}
}
