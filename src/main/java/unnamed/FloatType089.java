package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType089 extends TypeDescriptor
{
	public static final FloatType089 INSTANCE = new FloatType089();

	private FloatType089()
	{
		super("FloatType089", 0);
	}
}
