package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType020 extends TypeDescriptor
{
	public static final FloatType020 INSTANCE = new FloatType020();

	private FloatType020()
	{
		super("FloatType020", 0);
	}
}
