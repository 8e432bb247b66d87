package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType072 extends TypeDescriptor
{
	public static final FloatType072 INSTANCE = new FloatType072();

	private FloatType072()
	{
		super("FloatType072", 0);
	}
}
