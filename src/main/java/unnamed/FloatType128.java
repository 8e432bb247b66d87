package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType128 extends TypeDescriptor
{
	public static final FloatType128 INSTANCE = new FloatType128();

	private FloatType128()
	{
		super("FloatType128", 0);
	}
}
