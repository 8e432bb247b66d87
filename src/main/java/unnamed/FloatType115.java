package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType115 extends TypeDescriptor
{
	public static final FloatType115 INSTANCE = new FloatType115();

	private FloatType115()
	{
		super("FloatType115", 0);
	}
}
