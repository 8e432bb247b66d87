package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType131 extends TypeDescriptor
{
	public static final FloatType131 INSTANCE = new FloatType131();

	private FloatType131()
	{
		super("FloatType131", 0);
	}
}
