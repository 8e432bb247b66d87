package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType024 extends TypeDescriptor
{
	public static final FloatType024 INSTANCE = new FloatType024();

	private FloatType024()
	{
		super("FloatType024", 0);
	}
}
