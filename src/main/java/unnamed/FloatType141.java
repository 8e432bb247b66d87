package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType141 extends TypeDescriptor
{
	public static final FloatType141 INSTANCE = new FloatType141();

	private FloatType141()
	{
		super("FloatType141", 0);
	}
}
