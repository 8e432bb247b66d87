package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType090 extends TypeDescriptor
{
	public static final FloatType090 INSTANCE = new FloatType090();

	private FloatType090()
	{
		super("FloatType090", 0);
	}
}
