package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType059 extends TypeDescriptor
{
	public static final FloatType059 INSTANCE = new FloatType059();

	private FloatType059()
	{
		super("FloatType059", 0);
	}
}
