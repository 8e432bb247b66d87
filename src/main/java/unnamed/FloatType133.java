package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType133 extends TypeDescriptor
{
	public static final FloatType133 INSTANCE = new FloatType133();

	private FloatType133()
	{
		super("FloatType133", 0);
	}
}
