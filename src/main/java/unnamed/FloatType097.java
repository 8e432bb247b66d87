package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType097 extends TypeDescriptor
{
	public static final FloatType097 INSTANCE = new FloatType097();

	private FloatType097()
	{
		super("FloatType097", 0);
	}
}
