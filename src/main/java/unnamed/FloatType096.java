package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType096 extends TypeDescriptor
{
	public static final FloatType096 INSTANCE = new FloatType096();

	private FloatType096()
	{
		super("FloatType096", 0);
	}
}
