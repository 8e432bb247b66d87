package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType001 extends TypeDescriptor
{
	public static final FloatType001 INSTANCE = new FloatType001();

	private FloatType001()
	{
		super("FloatType001", 0);
	}
}
