package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType038 extends TypeDescriptor
{
	public static final FloatType038 INSTANCE = new FloatType038();

	private FloatType038()
	{
		super("FloatType038", 0);
	}
}
