package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType055 extends TypeDescriptor
{
	public static final FloatType055 INSTANCE = new FloatType055();

	private FloatType055()
	{
		super("FloatType055", 0);
	}
}
