package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType069 extends TypeDescriptor
{
	public static final FloatType069 INSTANCE = new FloatType069();

	private FloatType069()
	{
		super("FloatType069", 0);
	}
}
