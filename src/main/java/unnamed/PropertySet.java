package unnamed;

/**
 * The stored properties of one object of an old document, as an upgrade step reads and rewrites
 * them.
 */
public class PropertySet extends SerialContent
{
}
