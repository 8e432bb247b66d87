package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType016 extends TypeDescriptor
{
	public static final FloatType016 INSTANCE = new FloatType016();

	private FloatType016()
	{
		super("FloatType016", 0);
	}
}
