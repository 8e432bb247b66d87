package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType108 extends TypeDescriptor
{
	public static final FloatType108 INSTANCE = new FloatType108();

	private FloatType108()
	{
		super("FloatType108", 0);
	}
}
