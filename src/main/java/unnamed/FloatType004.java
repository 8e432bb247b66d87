package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType004 extends TypeDescriptor
{
	public static final FloatType004 INSTANCE = new FloatType004();

	private FloatType004()
	{
		super("FloatType004", 0);
	}
}
