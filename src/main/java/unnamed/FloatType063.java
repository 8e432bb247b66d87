package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType063 extends TypeDescriptor
{
	public static final FloatType063 INSTANCE = new FloatType063();

	private FloatType063()
	{
		super("FloatType063", 0);
	}
}
