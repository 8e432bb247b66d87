package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType163 extends TypeDescriptor
{
	public static final FloatType163 INSTANCE = new FloatType163();

	private FloatType163()
	{
		super("FloatType163", 0);
	}
}
