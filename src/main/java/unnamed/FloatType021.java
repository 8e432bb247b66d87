package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType021 extends TypeDescriptor
{
	public static final FloatType021 INSTANCE = new FloatType021();

	private FloatType021()
	{
		super("FloatType021", 0);
	}
}
