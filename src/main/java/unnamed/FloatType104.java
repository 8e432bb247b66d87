package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType104 extends TypeDescriptor
{
	public static final FloatType104 INSTANCE = new FloatType104();

	private FloatType104()
	{
		super("FloatType104", 0);
	}
}
