package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType067 extends TypeDescriptor
{
	public static final FloatType067 INSTANCE = new FloatType067();

	private FloatType067()
	{
		super("FloatType067", 0);
	}
}
