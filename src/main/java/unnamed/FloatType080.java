package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType080 extends TypeDescriptor
{
	public static final FloatType080 INSTANCE = new FloatType080();

	private FloatType080()
	{
		super("FloatType080", 0);
	}
}
