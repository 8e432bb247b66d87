package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType073 extends TypeDescriptor
{
	public static final FloatType073 INSTANCE = new FloatType073();

	private FloatType073()
	{
		super("FloatType073", 0);
	}
}
