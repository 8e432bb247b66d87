package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType137 extends TypeDescriptor
{
	public static final FloatType137 INSTANCE = new FloatType137();

	private FloatType137()
	{
		super("FloatType137", 0);
	}
}
