package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType033 extends TypeDescriptor
{
	public static final FloatType033 INSTANCE = new FloatType033();

	private FloatType033()
	{
		super("FloatType033", 0);
	}
}
