package unnamed;

/**
 * A result of the library browser.
 */
public class LibraryResultElement extends NamedElement
{
}
