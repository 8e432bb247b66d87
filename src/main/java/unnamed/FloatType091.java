package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType091 extends TypeDescriptor
{
	public static final FloatType091 INSTANCE = new FloatType091();

	private FloatType091()
	{
		super("FloatType091", 0);
	}
}
