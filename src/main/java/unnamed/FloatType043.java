package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType043 extends TypeDescriptor
{
	public static final FloatType043 INSTANCE = new FloatType043();

	private FloatType043()
	{
		super("FloatType043", 0);
	}
}
