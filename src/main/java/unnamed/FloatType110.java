package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType110 extends TypeDescriptor
{
	public static final FloatType110 INSTANCE = new FloatType110();

	private FloatType110()
	{
		super("FloatType110", 0);
	}
}
