package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType144 extends TypeDescriptor
{
	public static final FloatType144 INSTANCE = new FloatType144();

	private FloatType144()
	{
		super("FloatType144", 0);
	}
}
