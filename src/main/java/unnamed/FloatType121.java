package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType121 extends TypeDescriptor
{
	public static final FloatType121 INSTANCE = new FloatType121();

	private FloatType121()
	{
		super("FloatType121", 0);
	}
}
