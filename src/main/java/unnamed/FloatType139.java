package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType139 extends TypeDescriptor
{
	public static final FloatType139 INSTANCE = new FloatType139();

	private FloatType139()
	{
		super("FloatType139", 0);
	}
}
