package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType053 extends TypeDescriptor
{
	public static final FloatType053 INSTANCE = new FloatType053();

	private FloatType053()
	{
		super("FloatType053", 0);
	}
}
