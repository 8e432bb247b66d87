package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType107 extends TypeDescriptor
{
	public static final FloatType107 INSTANCE = new FloatType107();

	private FloatType107()
	{
		super("FloatType107", 0);
	}
}
