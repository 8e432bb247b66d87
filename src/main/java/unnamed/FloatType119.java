package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType119 extends TypeDescriptor
{
	public static final FloatType119 INSTANCE = new FloatType119();

	private FloatType119()
	{
		super("FloatType119", 0);
	}
}
