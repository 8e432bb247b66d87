package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType078 extends TypeDescriptor
{
	public static final FloatType078 INSTANCE = new FloatType078();

	private FloatType078()
	{
		super("FloatType078", 0);
	}
}
