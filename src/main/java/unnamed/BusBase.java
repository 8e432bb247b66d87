package unnamed;

/**
 * A bus, as a clip editor's public setter takes it.
 */
public interface BusBase
{
}
