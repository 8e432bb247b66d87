package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType134 extends TypeDescriptor
{
	public static final FloatType134 INSTANCE = new FloatType134();

	private FloatType134()
	{
		super("FloatType134", 0);
	}
}
