package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType122 extends TypeDescriptor
{
	public static final FloatType122 INSTANCE = new FloatType122();

	private FloatType122()
	{
		super("FloatType122", 0);
	}
}
