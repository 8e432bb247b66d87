package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType138 extends TypeDescriptor
{
	public static final FloatType138 INSTANCE = new FloatType138();

	private FloatType138()
	{
		super("FloatType138", 0);
	}
}
