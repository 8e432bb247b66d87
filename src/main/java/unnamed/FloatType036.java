package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType036 extends TypeDescriptor
{
	public static final FloatType036 INSTANCE = new FloatType036();

	private FloatType036()
	{
		super("FloatType036", 0);
	}
}
