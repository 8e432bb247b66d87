package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType068 extends TypeDescriptor
{
	public static final FloatType068 INSTANCE = new FloatType068();

	private FloatType068()
	{
		super("FloatType068", 0);
	}
}
