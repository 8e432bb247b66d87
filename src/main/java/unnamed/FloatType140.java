package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType140 extends TypeDescriptor
{
	public static final FloatType140 INSTANCE = new FloatType140();

	private FloatType140()
	{
		super("FloatType140", 0);
	}
}
