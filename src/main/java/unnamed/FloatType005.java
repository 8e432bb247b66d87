package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType005 extends TypeDescriptor
{
	public static final FloatType005 INSTANCE = new FloatType005();

	private FloatType005()
	{
		super("FloatType005", 0);
	}
}
