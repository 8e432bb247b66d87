package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType117 extends TypeDescriptor
{
	public static final FloatType117 INSTANCE = new FloatType117();

	private FloatType117()
	{
		super("FloatType117", 0);
	}
}
