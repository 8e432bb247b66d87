package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType031 extends TypeDescriptor
{
	public static final FloatType031 INSTANCE = new FloatType031();

	private FloatType031()
	{
		super("FloatType031", 0);
	}
}
