package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType079 extends TypeDescriptor
{
	public static final FloatType079 INSTANCE = new FloatType079();

	private FloatType079()
	{
		super("FloatType079", 0);
	}
}
