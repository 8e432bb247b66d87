package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType034 extends TypeDescriptor
{
	public static final FloatType034 INSTANCE = new FloatType034();

	private FloatType034()
	{
		super("FloatType034", 0);
	}
}
