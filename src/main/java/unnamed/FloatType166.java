package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType166 extends TypeDescriptor
{
	public static final FloatType166 INSTANCE = new FloatType166();

	private FloatType166()
	{
		super("FloatType166", 0);
	}
}
