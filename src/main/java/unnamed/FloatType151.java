package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType151 extends TypeDescriptor
{
	public static final FloatType151 INSTANCE = new FloatType151();

	private FloatType151()
	{
		super("FloatType151", 0);
	}
}
