package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType076 extends TypeDescriptor
{
	public static final FloatType076 INSTANCE = new FloatType076();

	private FloatType076()
	{
		super("FloatType076", 0);
	}
}
