package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType159 extends TypeDescriptor
{
	public static final FloatType159 INSTANCE = new FloatType159();

	private FloatType159()
	{
		super("FloatType159", 0);
	}
}
