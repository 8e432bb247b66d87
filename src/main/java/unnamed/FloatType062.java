package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType062 extends TypeDescriptor
{
	public static final FloatType062 INSTANCE = new FloatType062();

	private FloatType062()
	{
		super("FloatType062", 0);
	}
}
