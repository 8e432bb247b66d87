package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType013 extends TypeDescriptor
{
	public static final FloatType013 INSTANCE = new FloatType013();

	private FloatType013()
	{
		super("FloatType013", 0);
	}
}
