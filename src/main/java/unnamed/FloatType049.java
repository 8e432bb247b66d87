package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType049 extends TypeDescriptor
{
	public static final FloatType049 INSTANCE = new FloatType049();

	private FloatType049()
	{
		super("FloatType049", 0);
	}
}
