package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType032 extends TypeDescriptor
{
	public static final FloatType032 INSTANCE = new FloatType032();

	private FloatType032()
	{
		super("FloatType032", 0);
	}
}
