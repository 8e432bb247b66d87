package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType039 extends TypeDescriptor
{
	public static final FloatType039 INSTANCE = new FloatType039();

	private FloatType039()
	{
		super("FloatType039", 0);
	}
}
