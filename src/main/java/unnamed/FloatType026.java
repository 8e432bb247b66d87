package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType026 extends TypeDescriptor
{
	public static final FloatType026 INSTANCE = new FloatType026();

	private FloatType026()
	{
		super("FloatType026", 0);
	}
}
