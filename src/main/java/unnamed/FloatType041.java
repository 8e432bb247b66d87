package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType041 extends TypeDescriptor
{
	public static final FloatType041 INSTANCE = new FloatType041();

	private FloatType041()
	{
		super("FloatType041", 0);
	}
}
