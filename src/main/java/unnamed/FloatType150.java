package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType150 extends TypeDescriptor
{
	public static final FloatType150 INSTANCE = new FloatType150();

	private FloatType150()
	{
		super("FloatType150", 0);
	}
}
