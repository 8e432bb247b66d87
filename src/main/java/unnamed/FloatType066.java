package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType066 extends TypeDescriptor
{
	public static final FloatType066 INSTANCE = new FloatType066();

	private FloatType066()
	{
		super("FloatType066", 0);
	}
}
