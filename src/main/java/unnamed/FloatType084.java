package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType084 extends TypeDescriptor
{
	public static final FloatType084 INSTANCE = new FloatType084();

	private FloatType084()
	{
		super("FloatType084", 0);
	}
}
