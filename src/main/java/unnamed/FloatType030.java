package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType030 extends TypeDescriptor
{
	public static final FloatType030 INSTANCE = new FloatType030();

	private FloatType030()
	{
		super("FloatType030", 0);
	}
}
