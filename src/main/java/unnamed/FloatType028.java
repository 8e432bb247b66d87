package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType028 extends TypeDescriptor
{
	public static final FloatType028 INSTANCE = new FloatType028();

	private FloatType028()
	{
		super("FloatType028", 0);
	}
}
