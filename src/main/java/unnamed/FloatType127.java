package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType127 extends TypeDescriptor
{
	public static final FloatType127 INSTANCE = new FloatType127();

	private FloatType127()
	{
		super("FloatType127", 0);
	}
}
