package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType114 extends TypeDescriptor
{
	public static final FloatType114 INSTANCE = new FloatType114();

	private FloatType114()
	{
		super("FloatType114", 0);
	}
}
