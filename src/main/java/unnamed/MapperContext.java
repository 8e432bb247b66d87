package unnamed;

/** The context a value mapper maps in. */
public interface MapperContext
{
}
