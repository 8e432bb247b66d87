package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType022 extends TypeDescriptor
{
	public static final FloatType022 INSTANCE = new FloatType022();

	private FloatType022()
	{
		super("FloatType022", 0);
	}
}
