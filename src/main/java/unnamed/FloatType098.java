package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType098 extends TypeDescriptor
{
	public static final FloatType098 INSTANCE = new FloatType098();

	private FloatType098()
	{
		super("FloatType098", 0);
	}
}
