package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType162 extends TypeDescriptor
{
	public static final FloatType162 INSTANCE = new FloatType162();

	private FloatType162()
	{
		super("FloatType162", 0);
	}
}
