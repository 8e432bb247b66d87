package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType003 extends TypeDescriptor
{
	public static final FloatType003 INSTANCE = new FloatType003();

	private FloatType003()
	{
		super("FloatType003", 0);
	}
}
