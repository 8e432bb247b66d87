package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType065 extends TypeDescriptor
{
	public static final FloatType065 INSTANCE = new FloatType065();

	private FloatType065()
	{
		super("FloatType065", 0);
	}
}
