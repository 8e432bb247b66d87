package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType145 extends TypeDescriptor
{
	public static final FloatType145 INSTANCE = new FloatType145();

	private FloatType145()
	{
		super("FloatType145", 0);
	}
}
