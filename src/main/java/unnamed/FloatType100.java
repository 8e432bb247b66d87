package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType100 extends TypeDescriptor
{
	public static final FloatType100 INSTANCE = new FloatType100();

	private FloatType100()
	{
		super("FloatType100", 0);
	}
}
