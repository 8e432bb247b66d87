package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType077 extends TypeDescriptor
{
	public static final FloatType077 INSTANCE = new FloatType077();

	private FloatType077()
	{
		super("FloatType077", 0);
	}
}
