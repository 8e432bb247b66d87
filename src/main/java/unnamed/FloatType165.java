package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType165 extends TypeDescriptor
{
	public static final FloatType165 INSTANCE = new FloatType165();

	private FloatType165()
	{
		super("FloatType165", 0);
	}
}
