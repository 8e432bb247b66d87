package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType113 extends TypeDescriptor
{
	public static final FloatType113 INSTANCE = new FloatType113();

	private FloatType113()
	{
		super("FloatType113", 0);
	}
}
