package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType095 extends TypeDescriptor
{
	public static final FloatType095 INSTANCE = new FloatType095();

	private FloatType095()
	{
		super("FloatType095", 0);
	}
}
