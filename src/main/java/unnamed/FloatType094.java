package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType094 extends TypeDescriptor
{
	public static final FloatType094 INSTANCE = new FloatType094();

	private FloatType094()
	{
		super("FloatType094", 0);
	}
}
