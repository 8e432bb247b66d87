package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType146 extends TypeDescriptor
{
	public static final FloatType146 INSTANCE = new FloatType146();

	private FloatType146()
	{
		super("FloatType146", 0);
	}
}
