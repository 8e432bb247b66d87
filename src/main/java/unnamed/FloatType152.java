package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType152 extends TypeDescriptor
{
	public static final FloatType152 INSTANCE = new FloatType152();

	private FloatType152()
	{
		super("FloatType152", 0);
	}
}
