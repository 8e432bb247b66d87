package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType054 extends TypeDescriptor
{
	public static final FloatType054 INSTANCE = new FloatType054();

	private FloatType054()
	{
		super("FloatType054", 0);
	}
}
