package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType155 extends TypeDescriptor
{
	public static final FloatType155 INSTANCE = new FloatType155();

	private FloatType155()
	{
		super("FloatType155", 0);
	}
}
