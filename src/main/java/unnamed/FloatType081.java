package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType081 extends TypeDescriptor
{
	public static final FloatType081 INSTANCE = new FloatType081();

	private FloatType081()
	{
		super("FloatType081", 0);
	}
}
