package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType093 extends TypeDescriptor
{
	public static final FloatType093 INSTANCE = new FloatType093();

	private FloatType093()
	{
		super("FloatType093", 0);
	}
}
