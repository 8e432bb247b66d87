package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType099 extends TypeDescriptor
{
	public static final FloatType099 INSTANCE = new FloatType099();

	private FloatType099()
	{
		super("FloatType099", 0);
	}
}
