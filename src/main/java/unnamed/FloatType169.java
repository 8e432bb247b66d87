package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType169 extends TypeDescriptor
{
	public static final FloatType169 INSTANCE = new FloatType169();

	private FloatType169()
	{
		super("FloatType169", 0);
	}
}
