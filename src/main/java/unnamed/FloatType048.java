package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType048 extends TypeDescriptor
{
	public static final FloatType048 INSTANCE = new FloatType048();

	private FloatType048()
	{
		super("FloatType048", 0);
	}
}
