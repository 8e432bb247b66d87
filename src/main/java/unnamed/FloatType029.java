package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType029 extends TypeDescriptor
{
	public static final FloatType029 INSTANCE = new FloatType029();

	private FloatType029()
	{
		super("FloatType029", 0);
	}
}
