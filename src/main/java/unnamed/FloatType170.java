package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType170 extends TypeDescriptor
{
	public static final FloatType170 INSTANCE = new FloatType170();

	private FloatType170()
	{
		super("FloatType170", 0);
	}
}
