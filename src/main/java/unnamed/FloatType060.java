package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType060 extends TypeDescriptor
{
	public static final FloatType060 INSTANCE = new FloatType060();

	private FloatType060()
	{
		super("FloatType060", 0);
	}
}
