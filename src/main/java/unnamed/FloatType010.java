package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType010 extends TypeDescriptor
{
	public static final FloatType010 INSTANCE = new FloatType010();

	private FloatType010()
	{
		super("FloatType010", 0);
	}
}
