package unnamed;

/** An entry of the "float_library" module. */
public final class FloatType109 extends TypeDescriptor
{
	public static final FloatType109 INSTANCE = new FloatType109();

	private FloatType109()
	{
		super("FloatType109", 0);
	}
}
