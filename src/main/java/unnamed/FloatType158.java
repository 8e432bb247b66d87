package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType158 extends TypeDescriptor
{
	public static final FloatType158 INSTANCE = new FloatType158();

	private FloatType158()
	{
		super("FloatType158", 0);
	}
}
