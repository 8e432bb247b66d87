package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType061 extends TypeDescriptor
{
	public static final FloatType061 INSTANCE = new FloatType061();

	private FloatType061()
	{
		super("FloatType061", 0);
	}
}
