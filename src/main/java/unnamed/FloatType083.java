package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType083 extends TypeDescriptor
{
	public static final FloatType083 INSTANCE = new FloatType083();

	private FloatType083()
	{
		super("FloatType083", 0);
	}
}
