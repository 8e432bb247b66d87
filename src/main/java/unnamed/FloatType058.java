package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType058 extends TypeDescriptor
{
	public static final FloatType058 INSTANCE = new FloatType058();

	private FloatType058()
	{
		super("FloatType058", 0);
	}
}
