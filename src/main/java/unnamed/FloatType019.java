package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType019 extends TypeDescriptor
{
	public static final FloatType019 INSTANCE = new FloatType019();

	private FloatType019()
	{
		super("FloatType019", 0);
	}
}
