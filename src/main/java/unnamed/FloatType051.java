package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType051 extends TypeDescriptor
{
	public static final FloatType051 INSTANCE = new FloatType051();

	private FloatType051()
	{
		super("FloatType051", 0);
	}
}
