package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType112 extends TypeDescriptor
{
	public static final FloatType112 INSTANCE = new FloatType112();

	private FloatType112()
	{
		super("FloatType112", 0);
	}
}
