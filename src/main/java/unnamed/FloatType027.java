package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType027 extends TypeDescriptor
{
	public static final FloatType027 INSTANCE = new FloatType027();

	private FloatType027()
	{
		super("FloatType027", 0);
	}
}
