package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType116 extends TypeDescriptor
{
	public static final FloatType116 INSTANCE = new FloatType116();

	private FloatType116()
	{
		super("FloatType116", 0);
	}
}
