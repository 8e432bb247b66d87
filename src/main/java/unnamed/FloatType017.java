package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType017 extends TypeDescriptor
{
	public static final FloatType017 INSTANCE = new FloatType017();

	private FloatType017()
	{
		super("FloatType017", 0);
	}
}
