package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType136 extends TypeDescriptor
{
	public static final FloatType136 INSTANCE = new FloatType136();

	private FloatType136()
	{
		super("FloatType136", 0);
	}
}
