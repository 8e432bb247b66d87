package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType135 extends TypeDescriptor
{
	public static final FloatType135 INSTANCE = new FloatType135();

	private FloatType135()
	{
		super("FloatType135", 0);
	}
}
