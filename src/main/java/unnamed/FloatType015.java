package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType015 extends TypeDescriptor
{
	public static final FloatType015 INSTANCE = new FloatType015();

	private FloatType015()
	{
		super("FloatType015", 0);
	}
}
