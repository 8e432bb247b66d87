package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType106 extends TypeDescriptor
{
	public static final FloatType106 INSTANCE = new FloatType106();

	private FloatType106()
	{
		super("FloatType106", 0);
	}
}
