package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType123 extends TypeDescriptor
{
	public static final FloatType123 INSTANCE = new FloatType123();

	private FloatType123()
	{
		super("FloatType123", 0);
	}
}
