package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType167 extends TypeDescriptor
{
	public static final FloatType167 INSTANCE = new FloatType167();

	private FloatType167()
	{
		super("FloatType167", 0);
	}
}
