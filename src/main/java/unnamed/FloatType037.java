package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType037 extends TypeDescriptor
{
	public static final FloatType037 INSTANCE = new FloatType037();

	private FloatType037()
	{
		super("FloatType037", 0);
	}
}
