package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType092 extends TypeDescriptor
{
	public static final FloatType092 INSTANCE = new FloatType092();

	private FloatType092()
	{
		super("FloatType092", 0);
	}
}
