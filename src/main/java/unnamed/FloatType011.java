package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType011 extends TypeDescriptor
{
	public static final FloatType011 INSTANCE = new FloatType011();

	private FloatType011()
	{
		super("FloatType011", 0);
	}
}
