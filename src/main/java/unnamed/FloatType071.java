package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType071 extends TypeDescriptor
{
	public static final FloatType071 INSTANCE = new FloatType071();

	private FloatType071()
	{
		super("FloatType071", 0);
	}
}
