package unnamed;

/**
 * What kind of content a library item is.
 */
public interface ContentKind
{
}
