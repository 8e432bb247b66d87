package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType035 extends TypeDescriptor
{
	public static final FloatType035 INSTANCE = new FloatType035();

	private FloatType035()
	{
		super("FloatType035", 0);
	}
}
