package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType148 extends TypeDescriptor
{
	public static final FloatType148 INSTANCE = new FloatType148();

	private FloatType148()
	{
		super("FloatType148", 0);
	}
}
