package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType070 extends TypeDescriptor
{
	public static final FloatType070 INSTANCE = new FloatType070();

	private FloatType070()
	{
		super("FloatType070", 0);
	}
}
