package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType088 extends TypeDescriptor
{
	public static final FloatType088 INSTANCE = new FloatType088();

	private FloatType088()
	{
		super("FloatType088", 0);
	}
}
