package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType154 extends TypeDescriptor
{
	public static final FloatType154 INSTANCE = new FloatType154();

	private FloatType154()
	{
		super("FloatType154", 0);
	}
}
