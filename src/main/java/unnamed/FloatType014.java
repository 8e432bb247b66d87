package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType014 extends TypeDescriptor
{
	public static final FloatType014 INSTANCE = new FloatType014();

	private FloatType014()
	{
		super("FloatType014", 0);
	}
}
