package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType006 extends TypeDescriptor
{
	public static final FloatType006 INSTANCE = new FloatType006();

	private FloatType006()
	{
		super("FloatType006", 0);
	}
}
