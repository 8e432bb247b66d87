package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType074 extends TypeDescriptor
{
	public static final FloatType074 INSTANCE = new FloatType074();

	private FloatType074()
	{
		super("FloatType074", 0);
	}
}
