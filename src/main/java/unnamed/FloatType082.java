package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType082 extends TypeDescriptor
{
	public static final FloatType082 INSTANCE = new FloatType082();

	private FloatType082()
	{
		super("FloatType082", 0);
	}
}
