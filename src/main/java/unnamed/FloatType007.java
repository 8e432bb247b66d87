package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType007 extends TypeDescriptor
{
	public static final FloatType007 INSTANCE = new FloatType007();

	private FloatType007()
	{
		super("FloatType007", 0);
	}
}
