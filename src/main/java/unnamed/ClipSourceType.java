package unnamed;

/**
 * A widget type, as the type views of a widget model hand it out.
 */
public interface ClipSourceType
{
}
