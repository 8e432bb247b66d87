package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType153 extends TypeDescriptor
{
	public static final FloatType153 INSTANCE = new FloatType153();

	private FloatType153()
	{
		super("FloatType153", 0);
	}
}
