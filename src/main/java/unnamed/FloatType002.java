package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType002 extends TypeDescriptor
{
	public static final FloatType002 INSTANCE = new FloatType002();

	private FloatType002()
	{
		super("FloatType002", 0);
	}
}
