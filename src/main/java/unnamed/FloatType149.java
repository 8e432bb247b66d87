package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType149 extends TypeDescriptor
{
	public static final FloatType149 INSTANCE = new FloatType149();

	private FloatType149()
	{
		super("FloatType149", 0);
	}
}
