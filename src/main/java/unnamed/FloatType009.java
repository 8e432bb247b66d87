package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType009 extends TypeDescriptor
{
	public static final FloatType009 INSTANCE = new FloatType009();

	private FloatType009()
	{
		super("FloatType009", 0);
	}
}
