package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType157 extends TypeDescriptor
{
	public static final FloatType157 INSTANCE = new FloatType157();

	private FloatType157()
	{
		super("FloatType157", 0);
	}
}
