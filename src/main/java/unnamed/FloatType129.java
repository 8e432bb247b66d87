package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType129 extends TypeDescriptor
{
	public static final FloatType129 INSTANCE = new FloatType129();

	private FloatType129()
	{
		super("FloatType129", 0);
	}
}
