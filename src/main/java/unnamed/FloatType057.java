package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType057 extends TypeDescriptor
{
	public static final FloatType057 INSTANCE = new FloatType057();

	private FloatType057()
	{
		super("FloatType057", 0);
	}
}
