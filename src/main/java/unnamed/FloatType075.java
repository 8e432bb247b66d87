package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType075 extends TypeDescriptor
{
	public static final FloatType075 INSTANCE = new FloatType075();

	private FloatType075()
	{
		super("FloatType075", 0);
	}
}
