package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType008 extends TypeDescriptor
{
	public static final FloatType008 INSTANCE = new FloatType008();

	private FloatType008()
	{
		super("FloatType008", 0);
	}
}
