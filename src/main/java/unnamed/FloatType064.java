package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType064 extends TypeDescriptor
{
	public static final FloatType064 INSTANCE = new FloatType064();

	private FloatType064()
	{
		super("FloatType064", 0);
	}
}
