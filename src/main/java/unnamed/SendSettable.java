package unnamed;

/**
 * A mode setting, as a property bag's public setter takes it.
 */
public interface SendSettable
{
}
