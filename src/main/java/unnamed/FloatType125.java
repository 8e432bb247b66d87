package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType125 extends TypeDescriptor
{
	public static final FloatType125 INSTANCE = new FloatType125();

	private FloatType125()
	{
		super("FloatType125", 0);
	}
}
