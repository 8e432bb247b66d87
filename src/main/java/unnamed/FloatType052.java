package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType052 extends TypeDescriptor
{
	public static final FloatType052 INSTANCE = new FloatType052();

	private FloatType052()
	{
		super("FloatType052", 0);
	}
}
