package unnamed;

/**
 * A marker, as a clip editor's public setter takes it.
 */
public interface Reference
{
}
