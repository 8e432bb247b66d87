package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType130 extends TypeDescriptor
{
	public static final FloatType130 INSTANCE = new FloatType130();

	private FloatType130()
	{
		super("FloatType130", 0);
	}
}
