package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType102 extends TypeDescriptor
{
	public static final FloatType102 INSTANCE = new FloatType102();

	private FloatType102()
	{
		super("FloatType102", 0);
	}
}
