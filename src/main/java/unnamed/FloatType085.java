package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType085 extends TypeDescriptor
{
	public static final FloatType085 INSTANCE = new FloatType085();

	private FloatType085()
	{
		super("FloatType085", 0);
	}
}
