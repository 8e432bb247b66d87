package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType147 extends TypeDescriptor
{
	public static final FloatType147 INSTANCE = new FloatType147();

	private FloatType147()
	{
		super("FloatType147", 0);
	}
}
