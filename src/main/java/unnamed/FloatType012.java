package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType012 extends TypeDescriptor
{
	public static final FloatType012 INSTANCE = new FloatType012();

	private FloatType012()
	{
		super("FloatType012", 0);
	}
}
