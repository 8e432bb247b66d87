package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType161 extends TypeDescriptor
{
	public static final FloatType161 INSTANCE = new FloatType161();

	private FloatType161()
	{
		super("FloatType161", 0);
	}
}
