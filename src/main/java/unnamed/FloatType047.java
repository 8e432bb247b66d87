package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType047 extends TypeDescriptor
{
	public static final FloatType047 INSTANCE = new FloatType047();

	private FloatType047()
	{
		super("FloatType047", 0);
	}
}
