package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType018 extends TypeDescriptor
{
	public static final FloatType018 INSTANCE = new FloatType018();

	private FloatType018()
	{
		super("FloatType018", 0);
	}
}
