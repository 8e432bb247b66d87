package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType105 extends TypeDescriptor
{
	public static final FloatType105 INSTANCE = new FloatType105();

	private FloatType105()
	{
		super("FloatType105", 0);
	}
}
