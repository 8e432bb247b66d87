package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType023 extends TypeDescriptor
{
	public static final FloatType023 INSTANCE = new FloatType023();

	private FloatType023()
	{
		super("FloatType023", 0);
	}
}
