package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType143 extends TypeDescriptor
{
	public static final FloatType143 INSTANCE = new FloatType143();

	private FloatType143()
	{
		super("FloatType143", 0);
	}
}
