package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType050 extends TypeDescriptor
{
	public static final FloatType050 INSTANCE = new FloatType050();

	private FloatType050()
	{
		super("FloatType050", 0);
	}
}
