package unnamed;

/**
 * An element of the program's UI toolkit, as label and item factories hand it out.
 */
public interface ViewHandle
{
}
