package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType160 extends TypeDescriptor
{
	public static final FloatType160 INSTANCE = new FloatType160();

	private FloatType160()
	{
		super("FloatType160", 0);
	}
}
