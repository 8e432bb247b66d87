package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType101 extends TypeDescriptor
{
	public static final FloatType101 INSTANCE = new FloatType101();

	private FloatType101()
	{
		super("FloatType101", 0);
	}
}
