package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType086 extends TypeDescriptor
{
	public static final FloatType086 INSTANCE = new FloatType086();

	private FloatType086()
	{
		super("FloatType086", 0);
	}
}
