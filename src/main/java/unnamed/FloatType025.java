package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType025 extends TypeDescriptor
{
	public static final FloatType025 INSTANCE = new FloatType025();

	private FloatType025()
	{
		super("FloatType025", 0);
	}
}
