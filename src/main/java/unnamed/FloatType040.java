package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType040 extends TypeDescriptor
{
	public static final FloatType040 INSTANCE = new FloatType040();

	private FloatType040()
	{
		super("FloatType040", 0);
	}
}
