package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType126 extends TypeDescriptor
{
	public static final FloatType126 INSTANCE = new FloatType126();

	private FloatType126()
	{
		super("FloatType126", 0);
	}
}
