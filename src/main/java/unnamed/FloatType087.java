package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType087 extends TypeDescriptor
{
	public static final FloatType087 INSTANCE = new FloatType087();

	private FloatType087()
	{
		super("FloatType087", 0);
	}
}
