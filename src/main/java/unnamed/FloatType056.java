package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType056 extends TypeDescriptor
{
	public static final FloatType056 INSTANCE = new FloatType056();

	private FloatType056()
	{
		super("FloatType056", 0);
	}
}
