package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType124 extends TypeDescriptor
{
	public static final FloatType124 INSTANCE = new FloatType124();

	private FloatType124()
	{
		super("FloatType124", 0);
	}
}
