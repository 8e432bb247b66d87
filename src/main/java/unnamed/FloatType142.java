package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType142 extends TypeDescriptor
{
	public static final FloatType142 INSTANCE = new FloatType142();

	private FloatType142()
	{
		super("FloatType142", 0);
	}
}
