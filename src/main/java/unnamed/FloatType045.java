package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType045 extends TypeDescriptor
{
	public static final FloatType045 INSTANCE = new FloatType045();

	private FloatType045()
	{
		super("FloatType045", 0);
	}
}
